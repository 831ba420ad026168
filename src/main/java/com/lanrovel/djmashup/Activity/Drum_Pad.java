/*
 * Runs a twelve-pad drum screen that plays a short raw sound and a zoom animation on each pad
 * press, and can record the microphone to a timestamped file. Each pad's touch listener stops and
 * releases the player it last used, then creates a fresh one. Pads with their own player can sound
 * together, while the five pads sharing sharedPlayer cut each other off. The record button flips
 * the recording flag around startRecording and stopRecording, which share mRecorder and the static
 * mFileName, and onDestroy calls stopRecording so an open recording is closed. Back presses are
 * throttled to one per two seconds, then finish the screen and free the pad players.
 */
package com.lanrovel.djmashup.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanrovel.djmashup.AdAdmob;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.Utils.HelperResizer1;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.Utils.SharePrefs;
import com.lanrovel.djmashup.databinding.ActivityDrumPadBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;

public class Drum_Pad extends AppCompatActivity {

    ActivityDrumPadBinding binding;
    /**
     * Each of these players belongs to one pad; a field stays null until its pad is first pressed,
     * and each later press replaces it with a new player.
     */
    MediaPlayer drum1Player,drum2Player,drum8Player,drum9Player,drum11Player,drum6Player,drum7Player;
    /**
     * One player used in turn by drum3, drum4, drum5, drum10 and drum12, so a press on any of them
     * stops whatever sound another of these five started.
     */
    MediaPlayer sharedPlayer;
    /**
     * Each pad gets its own Animation instance loaded from the same zoom_in resource, so no two
     * pads share animation state.
     */
    Animation drum1Animation,drum2Animation,drum3Animation,drum4Animation,drum5Animation;
    Animation drum6Animation,drum7Animation,drum8Animation,drum9Animation,drum10Animation,drum11Animation;
    Animation drum12Animation;
    /**
     * Built once when the class loads: the external storage root path, then the Music directory
     * name, each followed by a separator.
     */
    public static final String LOCAL_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator +
            Environment.DIRECTORY_MUSIC + File.separator;
    /**
     * The Drum_Pad subfolder under LOCAL_PATH, also ending in a separator.
     */
    public static final String REC_PATH = LOCAL_PATH + "Drum_Pad" + File.separator;
    /**
     * Passed as both left and right gain to every pad player; 1.0f is full volume on both
     * channels.
     */
    float volume = 1.0f;
    /**
     * Chooses what the next tap on the record button does, and is flipped right after that call,
     * except after a start that made no recorder.
     */
    boolean recording=false;
    private MediaPlayer mPlayer;
    /**
     * Non-null only between a successful start in startRecording and the next stopRecording; the
     * record button and stopRecording both test it for null.
     */
    private MediaRecorder mRecorder;
    /**
     * Static, so it outlives this instance; startRecording first stores the folder returned by
     * MyUtils.create_folder here, then the full file path, which stopRecording hands to the media
     * scanner.
     */
    private static String mFileName;
    /**
     * Sent with every permission request and matched again in onRequestPermissionsResult.
     */
    public static final int REQUEST_AUDIO_PERMISSION_CODE = 111;
    SharePrefs prefs;
    /**
     * Time of the last accepted back press in elapsedRealtime milliseconds; starting at 0 lets the
     * first press through, because that clock counts from boot.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // The binding is inflated first because every listener and the resize call below reach
         // views through it.
         binding = ActivityDrumPadBinding.inflate(getLayoutInflater());
         setContentView(binding.getRoot());
         new AdAdmob(this).FullscreenAd(this);
         prefs=new SharePrefs(this);
         resize();
        HelperResizer.FS(this);
         //---------------------------Defining Animations------------------------------
         drum1Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
         drum2Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
         drum3Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
         drum4Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
         drum5Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
         drum6Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
         drum7Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
         drum8Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
         drum9Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
         drum10Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
         drum11Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
         drum12Animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_in);
         //----------------------------------------------------------------------------

         binding.drum1.setOnTouchListener(new View.OnTouchListener() {
             @Override
             public boolean onTouch(View v, MotionEvent event) {
                 // Only ACTION_DOWN plays, so the sound starts on touch rather than on release;
                 // returning true for every action keeps this pad receiving the rest of the
                 // gesture.
                 switch (event.getAction()){
                     case MotionEvent.ACTION_DOWN:
                         binding.drum1.startAnimation(drum1Animation);
                         // The pad's previous player is stopped and released before it is
                         // replaced, so rapid taps restart the sound instead of piling up players.
                         if (drum1Player != null) {
                             drum1Player.stop();
                             drum1Player.release();
                         }

                         // Create a new Media Player object with the sound to play
                          drum1Player = MediaPlayer.create(Drum_Pad.this, R.raw.drum_sound1);
                         drum1Player.setVolume(volume, volume);
                         drum1Player.start();



                         break;
                 }

                 return true;
             }
         });

        // drum2 follows the same pattern as drum1 with its own player and drum_sound2.
        binding.drum2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        binding.drum2.startAnimation(drum2Animation);
                        if (drum2Player != null) {
                            drum2Player.stop();
                            drum2Player.release();
                        }
                        // Create a new Media Player object with the sound to play
                         drum2Player = MediaPlayer.create(Drum_Pad.this, R.raw.drum_sound2);
                        drum2Player.setVolume(volume, volume);
                        drum2Player.start();


                        break;
                }

                return true;
            }
        });
        binding.drum3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        binding.drum3.startAnimation(drum3Animation);
                        // sharedPlayer may still hold a sound started by drum4, drum5, drum10 or
                        // drum12; stopping it here means the last of these five pads pressed is
                        // the only one heard.
                        if (sharedPlayer != null) {
                            sharedPlayer.stop();
                            sharedPlayer.release();
                        }
                        // Create a new Media Player object with the sound to play
                         sharedPlayer = MediaPlayer.create(Drum_Pad.this, R.raw.drum_sound9);
                        sharedPlayer.setVolume(volume, volume);
                        sharedPlayer.start();

                        break;
                }

                return true;
            }
        });

        // drum4 plays drum_sound8 through the shared player.
        binding.drum4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        binding.drum4.startAnimation(drum4Animation);
                        if (sharedPlayer != null) {
                            sharedPlayer.stop();
                            sharedPlayer.release();
                        }
                        // Create a new Media Player object with the sound to play
                          sharedPlayer = MediaPlayer.create(Drum_Pad.this, R.raw.drum_sound8);
                        sharedPlayer.setVolume(volume, volume);
                        sharedPlayer.start();


                        break;
                }

                return true;
            }
        });

        // drum5 plays drum_sound11 through the shared player.
        binding.drum5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        binding.drum5.startAnimation(drum5Animation);
                        if (sharedPlayer != null) {
                             sharedPlayer.stop();
                            sharedPlayer.release();
                        }
                        // Create a new Media Player object with the sound to play
                          sharedPlayer = MediaPlayer.create(Drum_Pad.this, R.raw.drum_sound11);
                        sharedPlayer.setVolume(volume, volume);
                        sharedPlayer.start();


                        break;
                }

                return true;
            }
        });

        // drum6 has its own drum6Player, so its sound can overlap with any of the shared-player
        // pads.
        binding.drum6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        binding.drum6.startAnimation(drum6Animation);
                        if (drum6Player != null) {
                             drum6Player.stop();
                            drum6Player.release();
                        }
                        // Create a new Media Player object with the sound to play
                          drum6Player = MediaPlayer.create(Drum_Pad.this, R.raw.drum_sound6);
                        drum6Player.setVolume(volume, volume);
                        drum6Player.start();


                        break;
                }

                return true;
            }
        });

        binding.drum7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        binding.drum7.startAnimation(drum7Animation);
                        if (drum7Player != null) {
                            drum7Player.stop();
                            drum7Player.release();
                        }
                        // Create a new Media Player object with the sound to play
                        drum7Player = MediaPlayer.create(Drum_Pad.this, R.raw.drum_sound7);
                        drum7Player.setVolume(volume, volume);
                        drum7Player.start();


                        break;
                }

                return true;
            }
        });

        binding.drum8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        binding.drum8.startAnimation(drum8Animation);
                        if (drum8Player != null) {
                            drum8Player.stop();
                            drum8Player.release();
                        }
                        // Create a new Media Player object with the sound to play
                        drum8Player = MediaPlayer.create(Drum_Pad.this, R.raw.drum_sound10);
                        drum8Player.setVolume(volume, volume);
                        drum8Player.start();

                        break;
                }

                return true;
            }
        });

        binding.drum9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        binding.drum9.startAnimation(drum9Animation);
                        if (drum9Player != null) {
                             drum9Player.stop();
                            drum9Player.release();
                        }
                        // Create a new Media Player object with the sound to play
                          drum9Player = MediaPlayer.create(Drum_Pad.this, R.raw.drum_sound3);
                        drum9Player.setVolume(volume, volume);
                        drum9Player.start();

                        break;
                }

                return true;
            }
        });

        // drum10 plays drum_sound12 through the shared player.
        binding.drum10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        binding.drum10.startAnimation(drum10Animation);
                        if (sharedPlayer != null) {
                            sharedPlayer.stop();
                            sharedPlayer.release();
                        }
                        // Create a new Media Player object with the sound to play
                          sharedPlayer = MediaPlayer.create(Drum_Pad.this, R.raw.drum_sound12);
                        sharedPlayer.setVolume(volume, volume);
                        sharedPlayer.start();

                        break;
                }

                return true;
            }
        });

        binding.drum11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        binding.drum11.startAnimation(drum11Animation);
                        if (drum11Player != null) {
                             drum11Player.stop();
                            drum11Player.release();
                        }
                        // Create a new Media Player object with the sound to play
                          drum11Player = MediaPlayer.create(Drum_Pad.this, R.raw.drum_sound5);
                        drum11Player.setVolume(volume, volume);
                        drum11Player.start();

                        break;
                }

                return true;
            }
        });

        binding.drum12.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:

                        if (sharedPlayer != null) {
                            sharedPlayer.stop();
                            sharedPlayer.release();
                        }
                        // Create a new Media Player object with the sound to play
                        sharedPlayer = MediaPlayer.create(Drum_Pad.this, R.raw.drum_sound4);
                        sharedPlayer.setVolume(volume, volume);
                        sharedPlayer.start();
                        // Unlike the other pads, drum12 starts its animation after playback has
                        // begun.
                        binding.drum12.startAnimation(drum12Animation);


                        break;
                }

                return true;
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed, so this button also gets the two-second throttle
                // and the player release.
                onBackPressed();
            }
        });

        binding.record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!recording){
                    startRecording();
                    // Without the permission startRecording only asks for it, and a recorder that
                    // fails to start is dropped, so neither leaves a recorder.
                    if (mRecorder == null) return;
                    recording=true;
                    // The icon switches to the stop image only once a recorder is running.
                    binding.record.setImageResource(R.drawable.record_stop);
                }
                else {
                    // stopRecording is called in whatever state mRecorder is in and returns early
                    // when it is null; the flag and icon are reset either way.
                    stopRecording();
                    recording=false;
                    binding.record.setImageResource(R.drawable.recorder);
                }
            }
        });
    }

    /**
     * Asks for RECORD_AUDIO alone on API 33 and later, and for RECORD_AUDIO plus
     * WRITE_EXTERNAL_STORAGE below it; the answer arrives in onRequestPermissionsResult under code
     * 111.
     */
    private void RequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.RECORD_AUDIO}, REQUEST_AUDIO_PERMISSION_CODE);
        }
        else{
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, REQUEST_AUDIO_PERMISSION_CODE);
        }
    }

    /**
     * Mirrors RequestPermissions: on API 33 and later only RECORD_AUDIO must be granted, and below
     * it both permissions must be; a missing grant of either returns false.
     */
    public boolean CheckPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int recordResult= ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.RECORD_AUDIO);

            return recordResult == PackageManager.PERMISSION_GRANTED;
        }
        else {
            int storageResult = ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int recordResult= ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.RECORD_AUDIO);
            return storageResult == PackageManager.PERMISSION_GRANTED &&
                    recordResult == PackageManager.PERMISSION_GRANTED;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for request code 111 are handled. grantResults follows the order of the
        // requested array, so index 0 is RECORD_AUDIO and index 1 WRITE_EXTERNAL_STORAGE, which
        // is asked for only below API 33.
        switch (requestCode) {
            case REQUEST_AUDIO_PERMISSION_CODE:
                // An empty result array, as when the request is interrupted, shows no toast at
                // all.
                if (grantResults.length > 0) {
                    boolean permissionToRecord = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    // A one-element array counts as storage granted, which matches the API 33
                    // request that asks for a single permission.
                    boolean permissionToStore = grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    // Only a toast is shown here; recording does not start, so the user taps
                    // record again after granting.
                    if (permissionToRecord && permissionToStore) {
                        Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * With permissions granted, this creates the output file, configures a microphone recorder and
     * starts it, leaving mRecorder set; without them it only requests permissions and leaves
     * mRecorder unchanged.
     */
    public void startRecording() {
        if (CheckPermissions()) {
            mFileName = MyUtils.create_folder("Drum_Pad");
            // The name embeds the current epoch milliseconds; for example, a count of 123456 gives
            // Drum123456.mp3 inside the folder.
            File file = new File(mFileName, "Drum" + System.currentTimeMillis() + ".mp3");
            try {
                // A failure to create the file is only logged; the recorder is still pointed at
                // the same path.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("TAG", "createFile: " + e.getMessage());
            }
            // From here on mFileName holds the full file path rather than the folder.
            mFileName=file.toString();
            mRecorder = new MediaRecorder();
            // The setters run in the order source, format, encoder, output file; MediaRecorder
            // needs the format set before the encoder and output file, and all of them set before
            // prepare.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // The recording is written as a 3GPP container with AMR narrowband audio.
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFileName);
            // With null listeners, error and info events raised during recording are not reported
            // to this screen.
            mRecorder.setOnErrorListener(null);
            mRecorder.setOnInfoListener(null);
            try {
                mRecorder.prepare();
                mRecorder.start();
            } catch (IOException | RuntimeException e) {
                // A recorder that fails to prepare or start (e.g. microphone busy) is logged and
                // dropped, and no start is reported.
                Log.d("TAG", "prepare() failed"+e.getMessage());
                mRecorder.release();
                mRecorder = null;
                return;
            }

            Toasty.success(this, "Recording Started", Toast.LENGTH_SHORT).show();

        }
        else {
            RequestPermissions();
        }
    }
    /**
     * Stops and releases the running recorder and clears mRecorder, so a second call returns
     * early; the finished file at mFileName is then passed to the media scanner.
     */
    public void stopRecording() {
        // nothing to stop when recording never started (e.g. permission was missing)
        if (mRecorder == null) {
            return;
        }
        // stop must come before release; mRecorder is set to null only after both calls return.
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
        // The finished file is scanned, so the media library lists it with its audio.
        MediaScannerConnection.scanFile(this, new String[]{mFileName}, null, null);
        Toasty.success(this, "Recording Stopped",
                Toast.LENGTH_SHORT).show();

    }

    /**
     * Sets fixed sizes and margins through the two resizer helpers for the app bar, the back and
     * record buttons, and each pad; getheightandwidth is called before any size is set.
     */
    public void resize(){
        HelperResizer1.getheightandwidth(this);
        HelperResizer.FS(this);
        // Only the app bar's height is set; the buttons and pads below get equal width and height.
        HelperResizer1.setHeight(this,binding.appbar,150);
        HelperResizer1.setSize(binding.back,90,90);
        HelperResizer1.setSize(binding.record,90,90);
        HelperResizer1.setSize(binding.drum1,302,302);
        HelperResizer1.setSize(binding.drum2,302,302);
        HelperResizer1.setSize(binding.drum4,230,230);
        HelperResizer1.setSize(binding.drum3,280,280);
        HelperResizer1.setSize(binding.drum11,250,250);
        HelperResizer1.setSize(binding.drum5,350,350);
        HelperResizer1.setSize(binding.drum6,330,330);
        HelperResizer1.setSize(binding.drum7,394,394);
        HelperResizer1.setSize(binding.drum8,300,300);
        HelperResizer1.setSize(binding.drum9,300,300);
        HelperResizer1.setSize(binding.drum10,380,380);
        HelperResizer1.setSize(binding.drum12,200,200);
        // Margins go on several pads and on the secondLay, sixLay and eightLay containers, four
        // values per view, and several of the values are negative.
        HelperResizer.setMargin(binding.secondLay,150,0,0,-150);
        HelperResizer.setMargin(binding.drum4,-80,50,0,-150);
        HelperResizer.setMargin(binding.drum11,0,0,0,-50);
        HelperResizer.setMargin(binding.drum5,0,0,0,-90);
        HelperResizer.setMargin(binding.sixLay,0,0,-130,0);
        HelperResizer.setMargin(binding.drum7,0,80,0,-140);
        HelperResizer.setMargin(binding.eightLay,0,0,0,-150);
        HelperResizer.setMargin(binding.drum10,-80,0,0,-70);

    }


    /**
     * Set back to 0 by FinishClickListener.onClick.
     */
    int pressCount=0;
    @Override
    public void onBackPressed() {
        //도배방지 로직
        // 2초 내 한번더 클릭 시 아무런 동작 하지 않게 함.
        if(SystemClock.elapsedRealtime() - mLastClickTime < 2000) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        // finish only schedules the close, so the players below are still released within this
        // same call.
        closeScreen(this);
        // Each player is stopped, then released, in this order; the first one still null, because
        // its pad was never pressed, throws, and the catch skips every call after it.
        try {
            drum1Player.stop();
            drum1Player.release();
            drum2Player.stop();
            drum2Player.release();
            drum8Player.stop();
            drum8Player.release();
            drum9Player.stop();
            drum9Player.release();
            drum6Player.stop();
            drum6Player.release();
            drum7Player.stop();
            drum7Player.release();
            drum11Player.stop();
            drum11Player.release();
            sharedPlayer.stop();
            sharedPlayer.release();
        }
        catch (Exception e){

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recording still running when the screen goes is stopped, so its file is finalized.
        stopRecording();
    }

    /**
     * Casts the given Context to Activity, so the caller must pass an Activity; here it is always
     * this screen.
     */
    public void closeScreen(Context context){
        ((Activity)context).finish();
    }

    /**
     * Finishes the Activity held in activity and resets pressCount on drumPad. Both fields must be
     * assigned before a click, since onClick dereferences each. As an inner class, an instance can
     * only be created from a Drum_Pad.
     */
    public class FinishClickListener implements View.OnClickListener {
        Context activity;
        Drum_Pad drumPad;

        @Override
        public void onClick(View view) {
            ((Activity) activity).finish();
            drumPad.pressCount=0;
        }
    }
}
