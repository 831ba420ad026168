/*
 * Runs a beat-pad screen that loops a backing track through MediaPlayer and plays short asset
 * clips through a SoundPool when one of twelve pads is tapped. isTrackA picks the bank the pads
 * use: clips 01 to 12, or clips 13 to 24. The pad colours change with the bank. The public static
 * audioModel and isChange let other code pick the backing track, which onResume loads. The record
 * button captures microphone audio into a Beat_Music folder while timerHandler drives a stopwatch
 * shown on screen. The recording state in isRecording, mRecorder and filePath is shared by
 * startRecording, stopRecording, the record and creation buttons, and onDestroy.
 */
package com.lanrovel.djmashup.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanrovel.djmashup.AdAdmob;
import com.lanrovel.djmashup.Model.AudioModel;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.Utils.Stopwatch;
import com.lanrovel.djmashup.databinding.ActivityBeatMusicBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;

public class Beat_Music extends AppCompatActivity {

    /**
     * Inflated in onCreate, so every view access in this class depends on onCreate having run
     * first.
     */
    ActivityBeatMusicBinding binding;
    /**
     * When true, onResume replaces the player with one for audioModel and resets this to false.
     * audioModel must be non-null by then, because its name is read straight away.
     */
    public static boolean isChange = false;
    public static AudioModel audioModel;
    /**
     * Play and onResume do not reuse this player: they release it and build a new one, so any held
     * reference is only good until the next such call.
     */
    MediaPlayer mediaPlayer;
    boolean soundLoaded = false;
    private SoundPool soundPool;
    /**
     * True selects the pad colours and asset files of the first bank, false those of the second.
     * Only the A and B click handlers change it.
     */
    boolean isTrackA = true;
    float volume = 1.0f;
    /**
     * Non-null only between a successful start in startRecording and the next stopRecording, which
     * is how the record handler tells a real start from a failed one.
     */
    private MediaRecorder mRecorder;
    /**
     * Holds the folder path at first, then the full recording file path that stopRecording hands
     * to the media scanner.
     */
    String filePath;
    boolean isRecording = false;

    /**
     * Asks for the microphone alone on API 33 and up, and also for storage writing below that,
     * using request code 111. The same split appears in CheckPermissions, so the two must be
     * changed together.
     */
    private void RequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 111);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
        }
    }

    /**
     * With isTrackA true, hides A, shows B and colours the pads in rows of three: green, red,
     * orange, blue. Otherwise it shows A, hides B and uses red, pink, orange, green. Called once
     * at the end of onCreate and after each A or B tap.
     */
    private void checkStatus() {
        if (isTrackA) {
            binding.A.setVisibility(View.GONE);
            binding.B.setVisibility(View.VISIBLE);
            binding.one.setImageResource(R.drawable.pad_green);
            binding.two.setImageResource(R.drawable.pad_green);
            binding.three.setImageResource(R.drawable.pad_green);
            binding.four.setImageResource(R.drawable.pad_red);
            binding.five.setImageResource(R.drawable.pad_red);
            binding.six.setImageResource(R.drawable.pad_red);
            binding.seven.setImageResource(R.drawable.pad_orange);
            binding.eight.setImageResource(R.drawable.pad_orange);
            binding.nine.setImageResource(R.drawable.pad_orange);
            binding.ten.setImageResource(R.drawable.pad_blue);
            binding.eleven.setImageResource(R.drawable.pad_blue);
            binding.twelve.setImageResource(R.drawable.pad_blue);
        } else {
            binding.B.setVisibility(View.GONE);
            binding.A.setVisibility(View.VISIBLE);

            binding.one.setImageResource(R.drawable.pad_red);
            binding.two.setImageResource(R.drawable.pad_red);
            binding.three.setImageResource(R.drawable.pad_red);
            binding.four.setImageResource(R.drawable.pad_pink);
            binding.five.setImageResource(R.drawable.pad_pink);
            binding.six.setImageResource(R.drawable.pad_pink);
            binding.seven.setImageResource(R.drawable.pad_orange);
            binding.eight.setImageResource(R.drawable.pad_orange);
            binding.nine.setImageResource(R.drawable.pad_orange);
            binding.ten.setImageResource(R.drawable.pad_green);
            binding.eleven.setImageResource(R.drawable.pad_green);
            binding.twelve.setImageResource(R.drawable.pad_green);
        }
    }

    /**
     * Does the same A/B visibility switch as checkStatus but leaves the pad images as they are.
     */
    private void checkStatus1() {
        if (isTrackA) {
            binding.A.setVisibility(View.GONE);
            binding.B.setVisibility(View.VISIBLE);
        } else {
            binding.B.setVisibility(View.GONE);
            binding.A.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On API 33 and up only the microphone grant counts. Below that, both grants are needed. For
     * example, on API 30 with the microphone granted but storage denied this returns false, so
     * startRecording asks again instead of recording.
     */
    public boolean CheckPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
            return result == PackageManager.PERMISSION_GRANTED;
        } else {
            int storageResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int recordResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
            return storageResult == PackageManager.PERMISSION_GRANTED && recordResult == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Loads the asset clip into the SoundPool and plays it once loading finishes. Loading is
     * asynchronous, so the play call sits in the load-complete listener. Each tap loads the clip
     * again and gets a new sample ID. The listener set here replaces the previous one and captures
     * this call's soundId.
     */
    public void loadSound(String assetPath, int rawRes) {
        AssetFileDescriptor afd = null;
        try {
            afd = getAssets().openFd(assetPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Priority 1 is the value SoundPool's load method takes. The descriptor can be closed
        // right after this call.
        int soundId = soundPool.load(afd, 1);
        try {
            afd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays false from here until the listener for this load fires.
        soundLoaded = false;
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId,
                                       int status) {
                soundLoaded = true;
                // Left and right volume 1, priority 1, loop 0 so the clip plays once, and normal
                // playback rate 1.
                soundPool.play(soundId, 1, 1, 1, 0, 1f);
            }
        });
    }



    /**
     * Shared by the back, creation and track1 handlers. A tap on any of them within 2000 ms of the
     * last accepted tap is ignored. For example, back at 10000 ms followed by creation at 11500 ms
     * drops the second tap.
     */
    private long mLastClickTime = 0;
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Message codes that timerHandler switches on, together with the tick period of 1000 ms in
     * tickInterval.
     */
    final int msgStart = 0;
    final int msgStop = 1;
    final int msgTick = 2;
    Stopwatch stopwatch = new Stopwatch();
    Handler timerHandler;
    final int tickInterval = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBeatMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdAdmob adMob=new AdAdmob(this);
        adMob.BannerAd(binding.bannerAd,this);
        adMob.FullscreenAd(this);


        resize();
        mediaPlayer = new MediaPlayer();
        // At most 20 clips can sound at once, on the music stream. The last argument is the
        // sample-rate converter quality, here 0.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);


        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime()-mLastClickTime >= 2000L) {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    onBackPressed();
                }
            }
        });

        // Ends any running recording and pauses playback before leaving, then opens Creation_List
        // with key "beat", which lists the Beat_Music folder this screen records into.
        binding.creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime()-mLastClickTime >= 2000L) {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (isRecording) {
                        stopRecording();
                        isRecording = false;
                        // Stops the stopwatch and cancels its pending ticks so the loop does not
                        // keep updating a hidden label.
                        timerHandler.sendEmptyMessage(msgStop);
                        binding.duration.setVisibility(View.GONE);
                    }
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        binding.play.setImageResource(R.drawable.play_beat);
                    }
                    Intent intent = new Intent(Beat_Music.this, Creation_List.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("key", "beat");
                    startActivity(intent);
                }
            }
        });
        binding.track1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime()-mLastClickTime >= 2000L) {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Opens the track picker. When this screen comes back, onResume picks up the
                    // choice through isChange and audioModel.
                    Intent intent = new Intent(Beat_Music.this, SelectMusic.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });
        binding.songName.setSelected(true);
        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pause leaves the player paused. The else branch does not resume it but
                // rebuilds it.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    binding.play.setImageResource(R.drawable.play_beat);
                } else {

                    // Resuming after a pause releases the old player and builds a new one, so
                    // playback restarts from the beginning. With no chosen track, the bundled
                    // record1_beat resource is used instead. A track that cannot be opened is not
                    // started.
                    mediaPlayer.release();
                    if (audioModel != null) {
                        try {
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setDataSource(audioModel.getaPath());
                            mediaPlayer.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        mediaPlayer = MediaPlayer.create(Beat_Music.this, R.raw.record1_beat);
                    }

                    mediaPlayer.setLooping(true);
                    binding.play.setImageResource(R.drawable.pause_beat);
                    mediaPlayer.start();

                }
            }
        });
        binding.record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting and stopping follow isRecording, and the stopwatch message is sent only
                // once the recorder really exists.
                if (!isRecording) {
                    startRecording();
                    // Without the permission startRecording only asks for it, and a recorder that
                    // fails to start is dropped, so neither leaves a recorder.
                    if (mRecorder == null) return;
                    isRecording = true;
                    timerHandler.sendEmptyMessage(msgStart);
                    binding.duration.setVisibility(View.VISIBLE);
                } else {
                    stopRecording();
                    isRecording = false;
                    timerHandler.sendEmptyMessage(msgStop);
                    binding.duration.setVisibility(View.GONE);
                }

            }
        });

        // Paints the first bank's colours at start, since isTrackA begins as true.
        checkStatus();

        // Both A and B handlers set the same two images. They differ only in the bank they select
        // before repainting the pads.
        binding.B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.A.setImageResource(R.drawable.track_press_button);
                binding.B.setImageResource(R.drawable.track_b_press_button);
                isTrackA = false;
                checkStatus();
            }
        });
        binding.A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.A.setImageResource(R.drawable.track_press_button);
                binding.B.setImageResource(R.drawable.track_b_press_button);
                isTrackA = true;
                checkStatus();
            }
        });
        // Pad n plays asset n in the first bank and asset n plus 12 in the second. For example,
        // pad six plays Beat/06.m4a or Beat/18.m4a.
        binding.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrackA) loadSound("Beat/01.m4a", 1);
                else loadSound("Beat/13.m4a", 1);
            }
        });
        binding.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrackA) loadSound("Beat/02.m4a", 1);
                else loadSound("Beat/14.m4a", 1);
            }
        });
        binding.three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrackA) loadSound("Beat/03.m4a", 1);
                else loadSound("Beat/15.m4a", 1);
            }
        });
        binding.four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrackA) loadSound("Beat/04.m4a", 1);
                else loadSound("Beat/16.m4a", 1);
            }
        });
        binding.five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrackA) loadSound("Beat/05.m4a", 1);
                else loadSound("Beat/17.m4a", 1);
            }
        });
        binding.six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrackA) loadSound("Beat/06.m4a", 1);
                else loadSound("Beat/18.m4a", 1);

            }
        });
        binding.seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrackA) loadSound("Beat/07.m4a", 1);
                else loadSound("Beat/19.m4a", 1);

            }
        });
        binding.eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrackA) loadSound("Beat/08.m4a", 1);
                else loadSound("Beat/20.m4a", 1);
            }
        });
        binding.nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrackA) loadSound("Beat/09.m4a", 1);
                else loadSound("Beat/21.m4a", 1);
            }
        });
        binding.ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrackA) loadSound("Beat/10.m4a", 1);
                else loadSound("Beat/22.m4a", 1);
            }
        });
        binding.eleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrackA) loadSound("Beat/11.m4a", 1);
                else loadSound("Beat/23.m4a", 1);
            }
        });
        binding.twelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrackA) loadSound("Beat/12.m4a", 1);
                else loadSound("Beat/24.m4a", 1);
            }
        });

        // Built at the end of onCreate on the main thread's looper, and only used by click
        // handlers that run later. Start starts the stopwatch and sends an immediate tick. Each
        // tick shows the time and posts itself again after tickInterval. Stop removes the pending
        // tick, which ends the loop, and shows the final time.
        timerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case msgStart:
                        stopwatch.start();
                        timerHandler.sendEmptyMessage(msgTick);
                        break;


                    case msgStop:
                        timerHandler.removeMessages(msgTick);
                        stopwatch.stop();
                        binding.duration.setText(stopwatch.toString());
                        break;

                    case msgTick:
                        binding.duration.setText(stopwatch.toString());
                        timerHandler.sendEmptyMessageDelayed(msgTick, tickInterval);
                        break;
                }
            }
        };
    }

    /**
     * Releases the player and the SoundPool and clears soundPool, so neither can be used after
     * this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recording still running is stopped as the record button stops it, so its file is
        // finalized, and the stopwatch ticks end.
        if (isRecording) {
            // Finalizes the file and runs the media scan as the record button would. Removing
            // msgTick stops the self-reposting stopwatch updates.
            stopRecording();
            timerHandler.removeMessages(msgTick);
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        soundPool.release();
        soundPool = null;
    }

    /**
     * Runs after returning from the track picker. If the old track was playing, the new one starts
     * at once. Otherwise it is only prepared, and a later play tap rebuilds it again. A prepare
     * failure is only logged, and isChange is cleared either way.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isChange) {
            binding.songName.setText(audioModel.getaName());
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(audioModel.getaPath());
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                mediaPlayer.release();
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(audioModel.getaPath());
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            isChange = false;
        }
    }

    /**
     * Callers check isRecording first, because mRecorder must be non-null here. The scan makes the
     * new file visible to media queries right away.
     */
    public void stopRecording() {
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
        MediaScannerConnection.scanFile(Beat_Music.this, new String[]{filePath}, null, null);
        Toasty.success(Beat_Music.this, "Recording Stopped",
                Toast.LENGTH_SHORT).show();

    }

    /**
     * HelperResizer's FS and getheightandwidth run before the setSize calls, which pass fixed
     * sizes for the app bar, back icon and the play and creation buttons.
     */
    public void resize() {
        HelperResizer.FS(Beat_Music.this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
        HelperResizer.setSize(binding.play, 230, 94, true);
        HelperResizer.setSize(binding.creation, 230, 94, true);

    }

    /**
     * Only with the needed permissions does this create the Beat_Music folder and a file named
     * "Beat" plus the current millisecond clock reading plus ".mp3". It then records from the
     * microphone into that file as a 3GPP container with AMR narrowband audio. Without the
     * permissions it only asks for them.
     */
    public void startRecording() {
        if (CheckPermissions()) {
            filePath = MyUtils.create_folder("Beat_Music");
            File file = new File(filePath, "Beat" + System.currentTimeMillis() + ".mp3");
            try {
                // A failure here is only logged, and recording is still tried on the same path.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("TAG", "createFile: " + e.getMessage());
            }

            // Replaces the folder path with the full file path, which both setOutputFile and the
            // later media scan use.
            filePath = file.toString();


            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(filePath);
            mRecorder.setOnErrorListener(null);
            mRecorder.setOnInfoListener(null);

            try {
                mRecorder.prepare();
                mRecorder.start();
            } catch (IOException | RuntimeException e) {
                // Nothing records, so the recorder is dropped and no start is reported.
                Log.d("TAG", "prepare() failed" + e.getMessage());
                mRecorder.release();
                mRecorder = null;
                return;
            }

            // Reached only after start succeeded, so the toast and a non-null mRecorder go
            // together.
            Toasty.success(Beat_Music.this, "Recording Started",
                    Toast.LENGTH_SHORT).show();

        } else {
            RequestPermissions();
        }

    }
}
