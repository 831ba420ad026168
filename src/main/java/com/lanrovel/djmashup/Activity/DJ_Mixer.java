/*
 * Runs a two-deck DJ screen. Deck A and deck B each own a MediaPlayer, an Equalizer on that
 * player's audio session, a position bar polled every 200 ms, a tempo bar, eight cue slots, a loop
 * engine and a disk that scratches playback when touched. A deck with no chosen track plays a
 * bundled looping beat, which setResourcetoA/B rebuild on demand; a chosen track comes in through
 * the static audioModelA/B and isChangeA/B fields and is loaded in onResume. The crossfader stores
 * its gains in volumeA/volumeB and the tempo bars store their rates in speedA/speedB, so rebuilt
 * players can be given the current settings. Four panels (equalizer, cues, loops, sound pads)
 * replace a default panel one at a time, and the record button captures the microphone to a file
 * while a deck plays.
 */
package com.lanrovel.djmashup.Activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.PlaybackParams;
import android.media.audiofx.Equalizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanrovel.djmashup.AdAdmob;
import com.lanrovel.djmashup.Model.AudioModel;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.Service.VolumeBoosterService;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.Utils.HelperResizer1;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.Utils.SharePrefs;
import com.lanrovel.djmashup.databinding.ActivityDjMixerBinding;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;

/**
 * Registers itself as the listener of the ten equalizer bars only. Every other SeekBar here gets
 * its own anonymous listener, so onProgressChanged below only has to tell the equalizer bars
 * apart.
 */
public class DJ_Mixer extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {


    ActivityDjMixerBinding binding;
    String logTag = "MIXER";
    AudioManager audioManager;
    Handler handlerA;
    Handler handlerB;
    SharePrefs prefs;
    /**
     * Crossfader gains for each deck, from 0 to 1. The btmSeekbar listener writes both, and
     * setResourcetoA/B and onResume apply them to each player they build, so a fresh player keeps
     * the current fade.
     */
    float volumeA = 0.5f;
    float volumeB = 0.5f;
    /**
     * Rate used for both speed and pitch, written by the tempo bars as progress/100 + 0.5. It
     * stays at 1 until a tempo bar moves.
     */
    float speedA = 1f;
    float speedB = 1f;
    /**
     * Public static, so it can be written from outside this Activity. null means no track, and
     * setResourcetoA/B then build a player on the bundled beat; setNameA/B and onResume read it
     * and need it non-null.
     */
    public static AudioModel audioModelA;
    public static AudioModel audioModelB;
    /**
     * Set together with audioModelA/B to make onResume load the new track. onResume clears it
     * after one load, so a later resume does not reload.
     */
    public static boolean isChangeA = false;
    public static boolean isChangeB = false;
    /**
     * Scratch angles in degrees while a finger is on a disk. previousRotationA/B hold the
     * previous sample.
     */
    public double rotationA = cos(toRadians(45));
    public double previousRotationA = cos(toRadians(45));
    public double rotationB = cos(toRadians(45));
    public double previousRotationB = cos(toRadians(45));
    /**
     * While true, tapping a cue slot on that deck erases it instead of storing or jumping. The
     * clear button toggles it, and any cue tap that leaves all eight slots empty turns it off.
     */
    boolean cueDeleteModeA;
    boolean cueDeleteModeB;

    /**
     * Loaded once in onCreate and started on both disks, by play and whenever a finger leaves a
     * disk.
     */
    Animation diskAnimation = null;

    /**
     * Move-event counter for scratchDisk, shared by both disks.
     */
    private int moveCount = 0;

    /**
     * Both start as bare players with no data source. setResourcetoA/B and onResume replace them
     * and release the old instance, so code must always read the field again rather than keep a
     * reference.
     */
    MediaPlayer playerA;
    MediaPlayer playerB;
    /**
     * Tied to each deck's audio session. A new player gets a new session, so every place that
     * replaces a player calls setEqualizer again.
     */
    public Equalizer equalizerA;
    public Equalizer equalizerB;
    /**
     * One-shot sound pads. Each field holds the latest player for its pad, or null before the
     * first tap.
     */
    public MediaPlayer ahyeah;
    public MediaPlayer crowd;
    public MediaPlayer dirtyWub;
    public MediaPlayer drop;
    public MediaPlayer dubSiren;
    public MediaPlayer filthWobble;
    public MediaPlayer groov;
    public MediaPlayer letGo;
    public MediaPlayer ohYeah;
    public MediaPlayer vocalWub;
    public MediaPlayer whassup;
    public MediaPlayer wobble;
    /**
     * Five bars per deck in band order: the bar at index i drives band i. Filled in onCreate
     * before any listener is attached.
     */
    SeekBar[] eqBarsA = new SeekBar[5];
    SeekBar[] eqBarsB = new SeekBar[5];
    /**
     * Band level limits reported by equalizerA. The defaults here are replaced in onCreate when
     * equalizerA exists, and both decks use equalizerA's range and band count.
     */
    int minBandLevel = 0;
    int maxBandLevel = 100;
    int numBands = 0;

    /**
     * Labels for each loop length, in the same order as loopTimeArray; loopIndexA/B index both
     * arrays.
     */
    private String loopArray[] = {"1/64", "1/32", "1/16", "1/8", "1/4", "1/2", "1", "2", "4", "8", "16", "32", "64", "128"};
    /**
     * Loop periods in ms for each label. For example index 6 ("1") is 1000 ms and index 9 ("8") is
     * 8000 ms.
     */
    private int[] loopTimeArray = {60, 120, 215, 300, 450, 600, 1000, 2000, 4000, 8000, 16000, 32000, 64000, 128000};
    /**
     * Selected loop length per deck. The next and previous buttons keep it within 0..13, and 9
     * selects label "8" with an 8000 ms period.
     */
    int loopIndexA = 9;
    int loopIndexB = 9;
    /**
     * Carry the loop runnables. Loop in clears and reposts them; loop out and onDestroy clear
     * them.
     */
    Handler handlerLoopA;
    Handler handlerLoopB;
    /**
     * Position in ms captured by loop in. The loop runnable seeks back to it once per period.
     */
    int loopStartA = 0;
    int loopStartB = 0;

    /**
     * On click, finishes the Activity held in context, then sets the given mixer's pendingState
     * back to 0.
     */
    public class FinishClickListener implements View.OnClickListener {
        Context context;
        DJ_Mixer mixer;

        @Override
        public void onClick(View v) {
            ((Activity) context).finish();
            mixer.pendingState = 0;
        }
    }

    /**
     * True from a record tap that kept a recorder until the next tap stops it. The record button
     * reads it to decide between starting and stopping.
     */
    boolean isRecording = false;
    int pendingState = 0;
    /**
     * Non-null only from a successful prepare and start until stopRecording or onDestroy releases
     * it.
     */
    private MediaRecorder mRecorder;
    /**
     * The file being recorded, scanned into the media store once the recording stops.
     */
    private String pathSave;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (equalizerA != null) {
                // Map the 0..3000 bar progress onto the equalizer's band level range
                int level = minBandLevel + ((maxBandLevel - minBandLevel) * progress / 3000);
                // Stops at the first matching bar; the band index is that bar's position in
                // eqBarsA.
                for (int i = 0; i < numBands; i++) {
                    if (eqBarsA[i] == seekBar) {
                        Log.d(logTag, "onProgressChanged:  " + i);
                        Log.d(logTag, "onProgressChanged:  " + level / 100);
                        // Re-enabled before each level change, so an equalizer that the catch
                        // below disabled takes effect again as soon as a bar moves.
                        equalizerA.setEnabled(true);
                        equalizerA.setBandLevel((short) i, (short) level);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // If setting the level throws, the equalizer is disabled and rebuilt on playerA's
            // current session, and setEqualizer releases the old one. The bar's value is not
            // reapplied to the new instance.
            equalizerA.setEnabled(false);
            equalizerA = setEqualizer(equalizerA, playerA);
        }

        // Runs on its own, whatever happened above. A bar from deck A never matches eqBarsB, so
        // this loop finds nothing for it.
        try {
            if (equalizerB != null) {
                int level = minBandLevel + ((maxBandLevel - minBandLevel) * progress / 3000);
                for (int i = 0; i < numBands; i++) {
                    if (eqBarsB[i] == seekBar) {
                        equalizerB.setEnabled(true);
                        equalizerB.setBandLevel((short) i, (short) level);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            equalizerB.setEnabled(false);
            equalizerB = setEqualizer(equalizerB, playerB);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly. The back arrow in the layout calls this too.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Steps run in a set order. The players must exist before setEqualizer reads their session
        // ids. The band range is read before the bars get their starting progress, so the listener
        // maps that progress onto the real range. initializeSeekbar and setDisk come last because
        // their listeners call both players.
        super.onCreate(savedInstanceState);
        binding = ActivityDjMixerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        new AdAdmob(DJ_Mixer.this).FullscreenAd(DJ_Mixer.this);

        HelperResizer.FS(this);
        resize();

        prefs = new SharePrefs(this);
        // Empty players are enough to supply the session ids the equalizers need. A deck gets
        // audio only later, from setResourcetoA/B or onResume.
        playerA = new MediaPlayer();
        playerB = new MediaPlayer();

        audioManager = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);
        diskAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_disk_anim);


        // The fields are still null here, so setEqualizer has no earlier instance to release.
        equalizerA = setEqualizer(this.equalizerA, this.playerA);
        equalizerB = setEqualizer(this.equalizerB, this.playerB);
        equalizerA.setEnabled(true);
        equalizerB.setEnabled(true);
        eqBarsA[0] = binding.SeekbarEqA1;
        eqBarsA[1] = binding.SeekbarEqA2;
        eqBarsA[2] = binding.SeekbarEqA3;
        eqBarsA[3] = binding.SeekbarEqA4;
        eqBarsA[4] = binding.SeekbarEqA5;

        eqBarsB[0] = binding.SeekbarEqB1;
        eqBarsB[1] = binding.SeekbarEqB2;
        eqBarsB[2] = binding.SeekbarEqB3;
        eqBarsB[3] = binding.SeekbarEqB4;
        eqBarsB[4] = binding.SeekbarEqB5;
        if (equalizerA != null) {
            // Band count and level range come from deck A's equalizer and are reused for deck B's
            // bars.
            numBands = equalizerA.getNumberOfBands();
            short[] bandLimits = equalizerA.getBandLevelRange();
            minBandLevel = bandLimits[0];
            maxBandLevel = bandLimits[1];
            // Listeners go only on bars that exist. A device with fewer than five bands leaves the
            // extra bars without a listener, so moving them changes nothing.
            for (int i = 0; i < numBands; i++) {
                if (i < 5) {
                    eqBarsA[i].setOnSeekBarChangeListener(this);
                    eqBarsB[i].setOnSeekBarChangeListener(this);
                }
            }
            // Each setProgress passes through onProgressChanged, so these starting values reach
            // both equalizers at once: 1800 on the outer bands and 1500, the middle of the scale,
            // on the three inner ones.
            eqBarsA[0].setProgress(1800);
            eqBarsA[1].setProgress(1500);
            eqBarsA[2].setProgress(1500);
            eqBarsA[3].setProgress(1500);
            eqBarsA[4].setProgress(1800);

            eqBarsB[0].setProgress(1800);
            eqBarsB[1].setProgress(1500);
            eqBarsB[2].setProgress(1500);
            eqBarsB[3].setProgress(1500);
            eqBarsB[4].setProgress(1800);
        }

        // Created on the main thread, so their runnables run on the UI thread and can touch both
        // views and players directly.
        handlerA = new Handler();
        handlerB = new Handler();
        handlerLoopA = new Handler();
        handlerLoopB = new Handler();

        // Wires the track-name views, sound pads, cue buttons and loop controls. None of them
        // needs a prepared player yet.
        setSelectedName();
        setOtherSounds();
        setCUESbuttens();
        setloopBtns();

        binding.vumeterA.setColor(getResources().getColor(R.color.colorA));
        binding.vumeterB.setColor(getResources().getColor(R.color.colorB));
        binding.vumeterB.setScrollBarSize(12);
        // The meters stay paused until play, or a finger leaving a disk, resumes them.
        binding.vumeterA.pause();
        binding.vumeterB.pause();


        // Toggles deck A. Pausing stops the disk spin and the meter but leaves the position
        // polling running, so the bar keeps showing the paused position.
        binding.playA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerA.isPlaying()) {
                    playerA.pause();
                    binding.playA.setImageResource(R.drawable.play);
                    binding.disk1.clearAnimation();
                    binding.vumeterA.pause();

                } else {

                    // With no track chosen, setResourcetoA builds a new bundled-beat player on
                    // every press, so the beat starts from the beginning. With a track chosen, the
                    // player prepared in onResume is resumed. Either way the stored speed is applied.
                    setResourcetoA();
                    playerA.setLooping(true);
                    binding.playA.setImageResource(R.drawable.pause);
                    playerA.start();
                    updatePlayer(speedA, playerA);
                    // Sets the position bar's max to the current player's duration and restarts
                    // its 200 ms polling, which matters after setResourcetoA has just swapped the
                    // player.
                    updateASeekbar();
                    binding.vumeterA.resume(true);
                    binding.disk1.startAnimation(diskAnimation);
                }
            }

        });


        // Same toggle as deck A, with deck B's player, icons, disk, meter and stored speed.
        binding.playB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (playerB.isPlaying()) {
                    playerB.pause();
                    binding.playB.setImageResource(R.drawable.play1);
                    binding.disk2.clearAnimation();
                    binding.vumeterB.pause();
                } else {

                    setResourcetoB();
                    playerB.setLooping(true);
                    binding.playB.setImageResource(R.drawable.pause1);
                    playerB.start();
                    updatePlayer(speedB, playerB);
                    updateBSeekbar();
                    binding.vumeterB.resume(true);
                    binding.disk2.startAnimation(diskAnimation);
                }


            }

        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DJ_Mixer.this.onBackPressed();

            }
        });
        // The four panels exclude each other. Opening one hides the other three and the default
        // panel, and tapping the open panel's button again returns to the default via
        // goneAllLayout. The other three buttons get their plain icons back on every tap.
        binding.equlizerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.eqlizerLay.getVisibility() == VISIBLE) {
                    goneAllLayout();
                    binding.equlizerBtn.setImageResource(R.drawable.ic_equilizer);
                } else {
                    binding.eqlizerLay.setVisibility(VISIBLE);
                    binding.otherSoundLay.setVisibility(View.GONE);
                    binding.defaultLay.setVisibility(View.GONE);
                    binding.loopLay.setVisibility(View.GONE);
                    binding.cuseLay.setVisibility(View.GONE);
                    binding.equlizerBtn.setImageResource(R.drawable.ic_equilizer_selected);
                }

                binding.otherBtn.setImageResource(R.drawable.ic_other_sound);
                binding.cuseBtn.setImageResource(R.drawable.ic_cues);
                binding.repeatBtn.setImageResource(R.drawable.ic_loop);
            }


        });

        // Sound-pad panel toggle, following the same pattern as the equalizer button.
        binding.otherBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.otherSoundLay.getVisibility() == VISIBLE) {
                    goneAllLayout();
                    binding.otherBtn.setImageResource(R.drawable.ic_other_sound);
                } else {
                    binding.otherSoundLay.setVisibility(VISIBLE);
                    binding.defaultLay.setVisibility(View.GONE);
                    binding.eqlizerLay.setVisibility(View.GONE);
                    binding.cuseLay.setVisibility(View.GONE);
                    binding.loopLay.setVisibility(View.GONE);
                    binding.otherBtn.setImageResource(R.drawable.ic_other_sound_select);
                }

                binding.equlizerBtn.setImageResource(R.drawable.ic_equilizer);
                binding.cuseBtn.setImageResource(R.drawable.ic_cues);
                binding.repeatBtn.setImageResource(R.drawable.ic_loop);


            }


        });

        // Cue panel toggle, following the same pattern.
        binding.cuseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (binding.cuseLay.getVisibility() == VISIBLE) {
                    goneAllLayout();
                    binding.cuseBtn.setImageResource(R.drawable.ic_cues);
                } else {
                    binding.cuseLay.setVisibility(VISIBLE);
                    binding.eqlizerLay.setVisibility(View.GONE);
                    binding.defaultLay.setVisibility(View.GONE);
                    binding.otherSoundLay.setVisibility(View.GONE);
                    binding.loopLay.setVisibility(View.GONE);
                    binding.cuseBtn.setImageResource(R.drawable.ic_cues_selected);
                }


                binding.equlizerBtn.setImageResource(R.drawable.ic_equilizer);
                binding.otherBtn.setImageResource(R.drawable.ic_other_sound);
                binding.repeatBtn.setImageResource(R.drawable.ic_loop);


            }


        });

        // Loop panel toggle, following the same pattern.
        binding.repeatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.loopLay.getVisibility() == VISIBLE) {
                    goneAllLayout();
                    binding.repeatBtn.setImageResource(R.drawable.ic_loop);
                } else {
                    binding.cuseLay.setVisibility(View.GONE);
                    binding.eqlizerLay.setVisibility(View.GONE);
                    binding.defaultLay.setVisibility(View.GONE);
                    binding.otherSoundLay.setVisibility(View.GONE);
                    binding.loopLay.setVisibility(VISIBLE);
                    binding.repeatBtn.setImageResource(R.drawable.ic_loop_selected);

                }

                binding.equlizerBtn.setImageResource(R.drawable.ic_equilizer);
                binding.otherBtn.setImageResource(R.drawable.ic_other_sound);
                binding.cuseBtn.setImageResource(R.drawable.ic_cues);


            }


        });

        // Opens SelectMusic for deck A, tagged with key "musicA". Both music buttons share
        // mLastClickTime, so a tap on either within 2000 ms of the last accepted tap is dropped.
        // For example, a tap on musicB 1500 ms after musicA does nothing.
        binding.musicA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                HelperResizer.show = false;
                Intent intent = new Intent(DJ_Mixer.this, SelectMusic.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("key", "musicA");
                startActivity(intent);


            }

        });

        binding.musicB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Unlike deck A, HelperResizer.show is set before the 2000 ms check, so it changes
                // even when the tap is dropped.
                HelperResizer.show = false;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(DJ_Mixer.this, SelectMusic.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("key", "musicB");
                startActivity(intent);


            }

        });

        // Restores deck A's starting values. Only bars whose value actually changes fire
        // onProgressChanged, and each of those resets its band.
        binding.resetA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                eqBarsA[0].setProgress(1800);
                eqBarsA[1].setProgress(1500);
                eqBarsA[2].setProgress(1500);
                eqBarsA[3].setProgress(1500);
                eqBarsA[4].setProgress(1800);

            }

        });

        // Deck B counterpart of resetA.
        binding.resetB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                eqBarsB[0].setProgress(1800);
                eqBarsB[1].setProgress(1500);
                eqBarsB[2].setProgress(1500);
                eqBarsB[3].setProgress(1500);
                eqBarsB[4].setProgress(1800);

            }

        });

        binding.record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stopping is allowed at any time. Starting is refused with a toast when neither
                // deck is playing.
                if (isRecording) {
                    stopRecording();
                    isRecording = false;
                    binding.record.setImageResource(R.drawable.recorder);
                } else {
                    if (!playerA.isPlaying() && !playerB.isPlaying()) {
                        Toasty.info(DJ_Mixer.this, "You play the song first ,after record will start", Toast.LENGTH_SHORT).show();
                    } else {

                        startRecording();
                        // Without the permission startRecording only asks for it and makes no recorder;
                        // a recorder that cannot be prepared is not kept either.
                        isRecording = mRecorder != null;
                        binding.record.setImageResource(isRecording ? R.drawable.record_stop : R.drawable.recorder);

                    }
                }

            }

        });
        // Registered only now that both players exist, since the tempo, crossfader and volume
        // listeners call playerA and playerB directly.
        initializeSeekbar();
        setDisk();

    }
    /**
     * Time of the last accepted music-button tap, shared by both decks' buttons.
     */
    private long mLastClickTime = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The polling and loop runnables call the players, so they are removed before the players
        // are released.
        handlerA.removeCallbacksAndMessages(null);
        handlerB.removeCallbacksAndMessages(null);
        handlerLoopA.removeCallbacksAndMessages(null);
        handlerLoopB.removeCallbacksAndMessages(null);
        // Stop, then release. onCreate creates both players and later code only replaces them, so
        // they are never null here.
        if (playerB != null) {
            playerB.stop();
            playerB.release();

        }
        if (playerA != null) {
            playerA.stop();
            playerA.release();

        }
        // Released on their own. Releasing a player does not release an Equalizer object built on
        // its session.
        if (equalizerA != null) {
            equalizerA.release();
        }
        if (equalizerB != null) {
            equalizerB.release();
        }
        // Only pads that have been tapped at least once hold a player.
        for (MediaPlayer pad : new MediaPlayer[]{groov, letGo, whassup, crowd, ohYeah, ahyeah, vocalWub, dirtyWub, drop, dubSiren, filthWobble, wobble}) {
            if (pad != null) {
                pad.release();
            }
        }
        // mRecorder is non-null only while recording, because stopRecording nulls it. That keeps
        // a stopped recorder from being stopped again here.
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder.release();
            MediaScannerConnection.scanFile(this, new String[]{pathSave}, null, null);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Hides all four panels and shows the default one. The callers reset their own button icons.
     */
    public void goneAllLayout() {

        binding.eqlizerLay.setVisibility(View.GONE);
        binding.cuseLay.setVisibility(View.GONE);
        binding.otherSoundLay.setVisibility(View.GONE);
        binding.loopLay.setVisibility(View.GONE);
        binding.defaultLay.setVisibility(VISIBLE);
    }

    /**
     * Records the microphone into a new file under the folder returned by MyUtils.create_folder,
     * so the file holds whatever the mic picks up while the decks play. Without the permissions it
     * asks for them and builds no recorder. If prepare fails it releases the recorder, leaves
     * mRecorder null and returns.
     */
    public void startRecording() {
        if (CheckPermissions()) {
            String audiofilePath = MyUtils.create_folder("DJ_Mixer");
            // The name carries the current time in ms, so each recording gets its own file.
            // pathSave keeps the path for the media scan after stopping.
            File file = new File(audiofilePath, "Mixer" + System.currentTimeMillis() + ".mp3");
            pathSave = file.getAbsolutePath();
            // A failure here is only logged. Setup carries on and any real problem surfaces in
            // prepare, which the catch below handles.
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("TAG", "createFile: " + e.getMessage());
            }

            // MediaRecorder needs this order: audio source, then output format, then encoder and
            // output file, all before prepare. The output is 3GPP with the AMR narrowband encoder.
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(file.toString());

            mRecorder.setOnErrorListener(null);
            mRecorder.setOnInfoListener(null);

            try {
                // prepare must succeed before start. Only an IOException is caught here.
                mRecorder.prepare();
                mRecorder.start();

            } catch (IOException e) {
                Log.d("TAG", "prepare() failed" + e.getMessage());
                // Nothing records, so no recorder is kept and the next tap starts afresh.
                mRecorder.release();
                mRecorder = null;
                Toasty.error(DJ_Mixer.this, "Recording failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Toasty.success(DJ_Mixer.this, "Recording Started", Toast.LENGTH_SHORT).show();

        } else {
            RequestPermissions();
        }
    }

    /**
     * Needs a running recorder. The record button calls this only while isRecording is true, which
     * happens only when startRecording kept a recorder. The media scan adds the finished file to
     * the media store.
     */
    public void stopRecording() {
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
        MediaScannerConnection.scanFile(this, new String[]{pathSave}, null, null);
        Toasty.success(DJ_Mixer.this, "Recording Stopped", Toast.LENGTH_SHORT).show();
    }

    /**
     * The needed set depends on the API level: from API 33, only the microphone; below it, the
     * microphone plus external storage write. Both must be granted below 33.
     */
    public boolean CheckPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int recordAudioPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO
            );

            return recordAudioPermission == PackageManager.PERMISSION_GRANTED;
        } else {
            int writeStoragePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
            int recordAudioPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO
            );

            return writeStoragePermission == PackageManager.PERMISSION_GRANTED && recordAudioPermission == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Asks for the same set CheckPermissions checks, under request code 111, which
     * onRequestPermissionsResult matches. RECORD_AUDIO comes first, so its result is
     * grantResults[0].
     */
    private void RequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 111);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 111);
        }
    }

    /**
     * Both tempo bars map progress p to rate p/100 + 0.5. So p = 50 gives 1.0, p = 100 gives 1.5
     * and p = 0 gives 0.5. Speed and pitch get the same rate, so changing tempo also changes
     * pitch. The crossfader and both volume bars are wired here too.
     */
    public void initializeSeekbar() {
        binding.tempoA.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                float speed = i / 100f;
                try {
                    // Only a playing deck is updated. Otherwise the value is just kept in speedA
                    // and applied when play is pressed or the disk is released. Exceptions,
                    // such as a rate the player rejects, are dropped, and speedA is stored anyway.
                    if (playerA.isPlaying()) {
                        // Two separate calls. Each reads the params back from the player, so the
                        // second keeps the speed set by the first.
                        playerA.setPlaybackParams(playerA.getPlaybackParams()
                                .setSpeed((float) (speed + 0.5)));

                        playerA.setPlaybackParams(playerA.getPlaybackParams().setPitch((float) (speed + 0.5)));


                    }
                } catch (Exception ignored) {

                }
                speedA = (float) (speed + 0.5);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Deck B counterpart of tempoA, storing into speedB.
        binding.tempoB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                float speed = i / 100f;

                try {
                    if (playerB.isPlaying()) {
                        playerB.setPlaybackParams(playerB.getPlaybackParams()
                                .setSpeed((float) (speed + 0.5)));

                        playerB.setPlaybackParams(playerB.getPlaybackParams().setPitch((float) (speed + 0.5)));
                    }
                } catch (Exception ignored) {

                }
                speedB = (float) (speed + 0.5);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Crossfader over 0..100. Progress p gives deck B p/100 and deck A 1 - p/100; for example
        // p = 30 gives A 0.7 and B 0.3. The gains go to the current players and into
        // volumeA/volumeB for players built later.
        binding.btmSeekbar.setMax(100);
        binding.btmSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                float vol = i / 100f;
                float volA = 1 - vol;
                playerA.setVolume(volA, volA);
                playerB.setVolume(vol, vol);
                volumeA = volA;
                volumeB = vol;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Max 50 and start 25 are set before the listener is attached, so the starting value sends
        // nothing to VolumeBoosterService.
        binding.volumeA.setMax(50);
        binding.volumeA.setProgress(25);
        binding.volumeA.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Passes the raw progress, 0..50, to the static booster.
                VolumeBoosterService.boostLoudness(i);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Runs as a drag on this bar begins, before that drag's progress changes. It hands
                // the booster deck A's session id together with a newly generated session id.
                VolumeBoosterService.init(DJ_Mixer.this, playerA.getAudioSessionId(),
                        audioManager.generateAudioSessionId());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Deck B counterpart of volumeA, using playerB's session.
        binding.volumeB.setMax(50);
        binding.volumeB.setProgress(25);
        binding.volumeB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Log.d(logTag, "onProgressChanged: ckk " + i);
                VolumeBoosterService.boostLoudness(i);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                VolumeBoosterService.init(DJ_Mixer.this, playerB.getAudioSessionId(),
                        audioManager.generateAudioSessionId());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }


    /**
     * Applies fixed width and height pairs to each control through HelperResizer1.setSize, after
     * HelperResizer1.getheightandwidth, then swaps every SeekBar thumb through setThumb.
     */
    public void resize() {
        HelperResizer.FS(this);
        HelperResizer1.getheightandwidth(this);
        HelperResizer1.setSize(binding.topLay, 1920, 170);
        HelperResizer1.setSize(binding.bottomLay, 1920, 170);
        HelperResizer1.setSize(binding.back, 90, 90);
        HelperResizer1.setSize(binding.record, 90, 90);
        HelperResizer1.setSize(binding.equlizerBtn, 90, 90);
        HelperResizer1.setSize(binding.cuseBtn, 90, 90);
        HelperResizer1.setSize(binding.repeatBtn, 90, 90);
        HelperResizer1.setSize(binding.otherBtn, 90, 90);
        HelperResizer1.setSize(binding.musicA, 90, 90);
        HelperResizer1.setSize(binding.musicB, 90, 90);
        HelperResizer1.setSize(binding.playA, 90, 90);
        HelperResizer1.setSize(binding.playB, 90, 90);
        HelperResizer1.setSize(binding.resetA, 90, 90);
        HelperResizer1.setSize(binding.resetB, 90, 90);
        HelperResizer1.setSize(binding.A1, 130, 100);
        HelperResizer1.setSize(binding.A2, 130, 100);
        HelperResizer1.setSize(binding.A3, 130, 100);
        HelperResizer1.setSize(binding.A4, 130, 100);
        HelperResizer1.setSize(binding.A5, 130, 100);
        HelperResizer1.setSize(binding.A6, 130, 100);
        HelperResizer1.setSize(binding.A7, 130, 100);
        HelperResizer1.setSize(binding.A8, 130, 100);
        HelperResizer1.setSize(binding.B1, 130, 100);
        HelperResizer1.setSize(binding.B2, 130, 100);
        HelperResizer1.setSize(binding.B3, 130, 100);
        HelperResizer1.setSize(binding.B4, 130, 100);
        HelperResizer1.setSize(binding.B5, 130, 100);
        HelperResizer1.setSize(binding.B6, 130, 100);
        HelperResizer1.setSize(binding.B7, 130, 100);
        HelperResizer1.setSize(binding.B8, 130, 100);
        HelperResizer1.setSize(binding.clearA, 282, 116);
        HelperResizer1.setSize(binding.clearB, 282, 116);
        HelperResizer1.setSize(binding.closeA1, 91, 91);
        HelperResizer1.setSize(binding.closeA2, 91, 91);
        HelperResizer1.setSize(binding.closeA3, 91, 91);
        HelperResizer1.setSize(binding.closeA4, 91, 91);
        HelperResizer1.setSize(binding.closeA5, 91, 91);
        HelperResizer1.setSize(binding.closeA6, 91, 91);
        HelperResizer1.setSize(binding.closeA7, 91, 91);
        HelperResizer1.setSize(binding.closeA8, 91, 91);
        HelperResizer1.setSize(binding.closeB1, 91, 91);
        HelperResizer1.setSize(binding.closeB2, 91, 91);
        HelperResizer1.setSize(binding.closeB3, 91, 91);
        HelperResizer1.setSize(binding.closeB4, 91, 91);
        HelperResizer1.setSize(binding.closeB5, 91, 91);
        HelperResizer1.setSize(binding.closeB6, 91, 91);
        HelperResizer1.setSize(binding.closeB7, 91, 91);
        HelperResizer1.setSize(binding.closeB8, 91, 91);
        HelperResizer1.setSize(binding.previousA, 116, 116);
        HelperResizer1.setSize(binding.previousB, 116, 116);
        HelperResizer1.setSize(binding.nextA, 116, 116);
        HelperResizer1.setSize(binding.nextB, 116, 116);
        HelperResizer1.setSize(binding.countLayA, 266, 116);
        HelperResizer1.setSize(binding.countLayB, 266, 116);
        HelperResizer1.setSize(binding.repeatimgA, 73, 73);
        HelperResizer1.setSize(binding.repeatimgB, 73, 73);
        HelperResizer1.setSize(binding.loop8A, 130, 100);
        HelperResizer1.setSize(binding.loop8B, 130, 100);
        HelperResizer1.setSize(binding.loop4A, 130, 100);
        HelperResizer1.setSize(binding.loop4B, 130, 100);
        HelperResizer1.setSize(binding.loop2A, 130, 100);
        HelperResizer1.setSize(binding.loop2B, 130, 100);
        HelperResizer1.setSize(binding.loop1A, 130, 100);
        HelperResizer1.setSize(binding.loop1B, 130, 100);
        HelperResizer1.setSize(binding.loop12A, 130, 100);
        HelperResizer1.setSize(binding.loop12B, 130, 100);
        HelperResizer1.setSize(binding.loop14A, 130, 100);
        HelperResizer1.setSize(binding.loop14B, 130, 100);
        HelperResizer1.setSize(binding.loopINA, 130, 100);
        HelperResizer1.setSize(binding.loopINB, 130, 100);
        HelperResizer1.setSize(binding.loopOutA, 130, 100);
        HelperResizer1.setSize(binding.loopOutB, 130, 100);
        HelperResizer1.setSize(binding.disk1, 462, 462);
        HelperResizer1.setSize(binding.disk2, 462, 462);
        HelperResizer1.setSize(binding.dubstep, 282, 116);
        HelperResizer1.setSize(binding.vocals, 282, 116);
        HelperResizer1.setSize(binding.groov, 200, 200);
        HelperResizer1.setSize(binding.letsGo, 200, 200);
        HelperResizer1.setSize(binding.ohYeah, 200, 200);
        HelperResizer1.setSize(binding.ahYeah, 200, 200);
        HelperResizer1.setSize(binding.crowd, 200, 200);
        HelperResizer1.setSize(binding.wassup, 200, 200);
        HelperResizer1.setSize(binding.vocalWub, 200, 200);
        HelperResizer1.setSize(binding.dirtyWub, 200, 200);
        HelperResizer1.setSize(binding.drop, 200, 200);
        HelperResizer1.setSize(binding.dubSiren, 200, 200);
        HelperResizer1.setSize(binding.filthWobble, 200, 200);
        HelperResizer1.setSize(binding.wobble, 200, 200);

        // Seventeen bars get the same scaled thumb.
        setThumb(binding.seekbarA);
        setThumb(binding.seekbarB);
        setThumb(binding.tempoA);
        setThumb(binding.tempoB);
        setThumb(binding.btmSeekbar);
        setThumb(binding.volumeA);
        setThumb(binding.volumeB);
        setThumb(binding.SeekbarEqA1);
        setThumb(binding.SeekbarEqA2);
        setThumb(binding.SeekbarEqA3);
        setThumb(binding.SeekbarEqA4);
        setThumb(binding.SeekbarEqA5);
        setThumb(binding.SeekbarEqB1);
        setThumb(binding.SeekbarEqB2);
        setThumb(binding.SeekbarEqB3);
        setThumb(binding.SeekbarEqB4);
        setThumb(binding.SeekbarEqB5);


    }

    /**
     * Cue positions in ms per deck, with 0 marking an empty slot. A cue captured at exactly 0 ms
     * therefore reads as empty, and the next tap on that slot stores again.
     */
    int cuePointA1, cuePointA2, cuePointA3, cuePointA4, cuePointA5, cuePointA6, cuePointA7, cuePointA8;
    int cuePointB1, cuePointB2, cuePointB3, cuePointB4, cuePointB5, cuePointB6, cuePointB7, cuePointB8;

    /**
     * Wires sixteen cue buttons and two clear buttons. Outside delete mode and while the deck
     * plays, a cue tap stores the current position in an empty slot or jumps to a stored one. In
     * delete mode the tap empties the slot instead. While the deck is paused and not in delete
     * mode, a tap changes nothing.
     */
    public void setCUESbuttens() {

        binding.A1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Delete mode: empties the slot, hides its close mark and puts back the plain
                // number as the label.
                if (cueDeleteModeA) {


                    binding.closeA1.setVisibility(GONE);
                    cuePointA1 = 0;
                    binding.A1.setText("1");
                } else {


                    // Storing and jumping both need a playing deck. When storing, the label shows
                    // the number with the formatted time on a second line.
                    if (playerA.isPlaying()) {
                        if (cuePointA1 == 0) {
                            cuePointA1 = playerA.getCurrentPosition();
                            binding.A1.setText("1" + "\n" + MyUtils.formateMilliSeccond(cuePointA1));
                        } else {
                            playerA.seekTo(cuePointA1);

                        }
                    }


                }

                // Once no cue is left, delete mode ends, so the next tap on any slot stores a cue
                // again.
                if (cuePointA1 == 0 && cuePointA2 == 0 && cuePointA3 == 0 && cuePointA4 == 0 && cuePointA5 == 0 && cuePointA6 == 0 && cuePointA7 == 0 && cuePointA8 == 0) {

                    cueDeleteModeA = false;


                }
            }


        });
        // Same as slot 1, for cuePointA2 and its close mark.
        binding.A2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cueDeleteModeA) {


                    binding.closeA2.setVisibility(GONE);
                    cuePointA2 = 0;
                    binding.A2.setText("2");
                } else {


                    if (playerA.isPlaying()) {
                        if (cuePointA2 == 0) {
                            cuePointA2 = playerA.getCurrentPosition();
                            binding.A2.setText("2" + "\n" + MyUtils.formateMilliSeccond(cuePointA2));
                        } else {
                            playerA.seekTo(cuePointA2);

                        }
                    }


                }
                if (cuePointA1 == 0 && cuePointA2 == 0 && cuePointA3 == 0 && cuePointA4 == 0 && cuePointA5 == 0 && cuePointA6 == 0 && cuePointA7 == 0 && cuePointA8 == 0) {

                    cueDeleteModeA = false;


                }
            }


        });
        // Same as slot 1, for cuePointA3.
        binding.A3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cueDeleteModeA) {


                    binding.closeA3.setVisibility(GONE);
                    cuePointA3 = 0;
                    binding.A3.setText("3");
                } else {


                    if (playerA.isPlaying()) {
                        if (cuePointA3 == 0) {
                            cuePointA3 = playerA.getCurrentPosition();
                            binding.A3.setText("3" + "\n" + MyUtils.formateMilliSeccond(cuePointA3));
                        } else {
                            playerA.seekTo(cuePointA3);

                        }
                    }


                }
                if (cuePointA1 == 0 && cuePointA2 == 0 && cuePointA3 == 0 && cuePointA4 == 0 && cuePointA5 == 0 && cuePointA6 == 0 && cuePointA7 == 0 && cuePointA8 == 0) {

                    cueDeleteModeA = false;


                }
            }


        });
        // Same as slot 1, for cuePointA4.
        binding.A4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cueDeleteModeA) {


                    binding.closeA4.setVisibility(GONE);
                    cuePointA4 = 0;
                    binding.A4.setText("4");
                } else {


                    if (playerA.isPlaying()) {
                        if (cuePointA4 == 0) {
                            cuePointA4 = playerA.getCurrentPosition();
                            binding.A4.setText("4" + "\n" + MyUtils.formateMilliSeccond(cuePointA4));
                        } else {
                            playerA.seekTo(cuePointA4);

                        }
                    }


                }
                if (cuePointA1 == 0 && cuePointA2 == 0 && cuePointA3 == 0 && cuePointA4 == 0 && cuePointA5 == 0 && cuePointA6 == 0 && cuePointA7 == 0 && cuePointA8 == 0) {

                    cueDeleteModeA = false;


                }
            }


        });
        // Same as slot 1, for cuePointA5.
        binding.A5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cueDeleteModeA) {


                    binding.closeA5.setVisibility(GONE);
                    cuePointA5 = 0;
                    binding.A5.setText("5");
                } else {


                    if (playerA.isPlaying()) {
                        if (cuePointA5 == 0) {
                            cuePointA5 = playerA.getCurrentPosition();
                            binding.A5.setText("5" + "\n" + MyUtils.formateMilliSeccond(cuePointA5));
                        } else {
                            playerA.seekTo(cuePointA5);

                        }
                    }


                }
                if (cuePointA1 == 0 && cuePointA2 == 0 && cuePointA3 == 0 && cuePointA4 == 0 && cuePointA5 == 0 && cuePointA6 == 0 && cuePointA7 == 0 && cuePointA8 == 0) {

                    cueDeleteModeA = false;


                }
            }


        });
        // Same as slot 1, for cuePointA6.
        binding.A6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cueDeleteModeA) {


                    binding.closeA6.setVisibility(GONE);
                    cuePointA6 = 0;
                    binding.A6.setText("6");
                } else {


                    if (playerA.isPlaying()) {
                        if (cuePointA6 == 0) {
                            cuePointA6 = playerA.getCurrentPosition();
                            binding.A6.setText("6" + "\n" + MyUtils.formateMilliSeccond(cuePointA6));
                        } else {
                            playerA.seekTo(cuePointA6);

                        }
                    }


                }
                if (cuePointA1 == 0 && cuePointA2 == 0 && cuePointA3 == 0 && cuePointA4 == 0 && cuePointA5 == 0 && cuePointA6 == 0 && cuePointA7 == 0 && cuePointA8 == 0) {

                    cueDeleteModeA = false;


                }
            }


        });
        // Same as slot 1, for cuePointA7.
        binding.A7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cueDeleteModeA) {


                    binding.closeA7.setVisibility(GONE);
                    cuePointA7 = 0;
                    binding.A7.setText("7");
                } else {


                    if (playerA.isPlaying()) {
                        if (cuePointA7 == 0) {
                            cuePointA7 = playerA.getCurrentPosition();
                            binding.A7.setText("7" + "\n" + MyUtils.formateMilliSeccond(cuePointA7));
                        } else {
                            playerA.seekTo(cuePointA7);

                        }
                    }


                }

                if (cuePointA1 == 0 && cuePointA2 == 0 && cuePointA3 == 0 && cuePointA4 == 0 && cuePointA5 == 0 && cuePointA6 == 0 && cuePointA7 == 0 && cuePointA8 == 0) {

                    cueDeleteModeA = false;


                }
            }


        });
        // Same as slot 1, for cuePointA8.
        binding.A8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cueDeleteModeA) {


                    binding.closeA8.setVisibility(GONE);
                    cuePointA8 = 0;
                    binding.A8.setText("8");
                } else {


                    if (playerA.isPlaying()) {
                        if (cuePointA8 == 0) {
                            cuePointA8 = playerA.getCurrentPosition();
                            binding.A8.setText("8" + "\n" + MyUtils.formateMilliSeccond(cuePointA8));
                        } else {
                            playerA.seekTo(cuePointA8);

                        }
                    }


                }

                if (cuePointA1 == 0 && cuePointA2 == 0 && cuePointA3 == 0 && cuePointA4 == 0 && cuePointA5 == 0 && cuePointA6 == 0 && cuePointA7 == 0 && cuePointA8 == 0) {

                    cueDeleteModeA = false;


                }

            }


        });
        // Deck B's slots repeat deck A's logic with playerB, cuePointB1..B8 and cueDeleteModeB.
        binding.B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cueDeleteModeB) {


                    binding.closeB1.setVisibility(GONE);
                    cuePointB1 = 0;
                    binding.B1.setText("1");
                } else {


                    if (playerB.isPlaying()) {
                        if (cuePointB1 == 0) {
                            cuePointB1 = playerB.getCurrentPosition();
                            binding.B1.setText("1" + "\n" + MyUtils.formateMilliSeccond(cuePointB1));
                        } else {
                            playerB.seekTo(cuePointB1);

                        }
                    }


                }

                if (cuePointB1 == 0 && cuePointB2 == 0 && cuePointB3 == 0 && cuePointB4 == 0 && cuePointB5 == 0 && cuePointB6 == 0 && cuePointB7 == 0 && cuePointB8 == 0) {

                    cueDeleteModeB = false;


                }
            }


        });
        binding.B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cueDeleteModeB) {


                    binding.closeB2.setVisibility(GONE);
                    cuePointB2 = 0;
                    binding.B2.setText("2");
                } else {


                    if (playerB.isPlaying()) {
                        if (cuePointB2 == 0) {
                            cuePointB2 = playerB.getCurrentPosition();
                            binding.B2.setText("2" + "\n" + MyUtils.formateMilliSeccond(cuePointB2));
                        } else {
                            playerB.seekTo(cuePointB2);

                        }
                    }


                }
                if (cuePointB1 == 0 && cuePointB2 == 0 && cuePointB3 == 0 && cuePointB4 == 0 && cuePointB5 == 0 && cuePointB6 == 0 && cuePointB7 == 0 && cuePointB8 == 0) {

                    cueDeleteModeB = false;


                }
            }


        });
        binding.B3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cueDeleteModeB) {


                    binding.closeB3.setVisibility(GONE);
                    cuePointB3 = 0;
                    binding.B3.setText("3");
                } else {


                    if (playerB.isPlaying()) {
                        if (cuePointB3 == 0) {
                            cuePointB3 = playerB.getCurrentPosition();
                            binding.B3.setText("3" + "\n" + MyUtils.formateMilliSeccond(cuePointB3));
                        } else {
                            playerB.seekTo(cuePointB3);

                        }
                    }


                }
                if (cuePointB1 == 0 && cuePointB2 == 0 && cuePointB3 == 0 && cuePointB4 == 0 && cuePointB5 == 0 && cuePointB6 == 0 && cuePointB7 == 0 && cuePointB8 == 0) {

                    cueDeleteModeB = false;


                }
            }


        });
        binding.B4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cueDeleteModeB) {


                    binding.closeB4.setVisibility(GONE);
                    cuePointB4 = 0;
                    binding.B4.setText("4");
                } else {


                    if (playerB.isPlaying()) {
                        if (cuePointB4 == 0) {
                            cuePointB4 = playerB.getCurrentPosition();
                            binding.B4.setText("4" + "\n" + MyUtils.formateMilliSeccond(cuePointB4));
                        } else {
                            playerB.seekTo(cuePointB4);

                        }
                    }


                }
                if (cuePointB1 == 0 && cuePointB2 == 0 && cuePointB3 == 0 && cuePointB4 == 0 && cuePointB5 == 0 && cuePointB6 == 0 && cuePointB7 == 0 && cuePointB8 == 0) {

                    cueDeleteModeB = false;


                }
            }


        });
        binding.B5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cueDeleteModeB) {


                    binding.closeB5.setVisibility(GONE);
                    cuePointB5 = 0;
                    binding.B5.setText("5");
                } else {


                    if (playerB.isPlaying()) {
                        if (cuePointB5 == 0) {
                            cuePointB5 = playerB.getCurrentPosition();
                            binding.B5.setText("5" + "\n" + MyUtils.formateMilliSeccond(cuePointB5));
                        } else {
                            playerB.seekTo(cuePointB5);

                        }
                    }


                }
                if (cuePointB1 == 0 && cuePointB2 == 0 && cuePointB3 == 0 && cuePointB4 == 0 && cuePointB5 == 0 && cuePointB6 == 0 && cuePointB7 == 0 && cuePointB8 == 0) {

                    cueDeleteModeB = false;


                }
            }


        });


        binding.B6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cueDeleteModeB) {


                    binding.closeB6.setVisibility(GONE);
                    cuePointB6 = 0;
                    binding.B6.setText("6");
                } else {


                    if (playerB.isPlaying()) {
                        if (cuePointB6 == 0) {
                            cuePointB6 = playerB.getCurrentPosition();
                            binding.B6.setText("6" + "\n" + MyUtils.formateMilliSeccond(cuePointB6));
                        } else {
                            playerB.seekTo(cuePointB6);

                        }
                    }


                }
                if (cuePointB1 == 0 && cuePointB2 == 0 && cuePointB3 == 0 && cuePointB4 == 0 && cuePointB5 == 0 && cuePointB6 == 0 && cuePointB7 == 0 && cuePointB8 == 0) {

                    cueDeleteModeB = false;


                }
            }


        });
        binding.B7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cueDeleteModeB) {


                    binding.closeB7.setVisibility(GONE);
                    cuePointB7 = 0;
                    binding.B7.setText("7");
                } else {


                    if (playerB.isPlaying()) {
                        if (cuePointB7 == 0) {
                            cuePointB7 = playerB.getCurrentPosition();
                            binding.B7.setText("7" + "\n" + MyUtils.formateMilliSeccond(cuePointB7));
                        } else {
                            playerB.seekTo(cuePointB7);

                        }
                    }


                }
                if (cuePointB1 == 0 && cuePointB2 == 0 && cuePointB3 == 0 && cuePointB4 == 0 && cuePointB5 == 0 && cuePointB6 == 0 && cuePointB7 == 0 && cuePointB8 == 0) {

                    cueDeleteModeB = false;


                }
            }


        });


        binding.B8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cueDeleteModeB) {


                    binding.closeB8.setVisibility(GONE);
                    cuePointB8 = 0;
                    binding.B8.setText("8");
                } else {


                    if (playerB.isPlaying()) {
                        if (cuePointB8 == 0) {
                            cuePointB8 = playerB.getCurrentPosition();
                            binding.B8.setText("8" + "\n" + MyUtils.formateMilliSeccond(cuePointB8));
                        } else {
                            playerB.seekTo(cuePointB8);

                        }
                    }


                }
                if (cuePointB1 == 0 && cuePointB2 == 0 && cuePointB3 == 0 && cuePointB4 == 0 && cuePointB5 == 0 && cuePointB6 == 0 && cuePointB7 == 0 && cuePointB8 == 0) {

                    cueDeleteModeB = false;


                }
            }


        });

        // Toggles delete mode for deck A. Close marks appear on the stored slots when entering the
        // mode and disappear when leaving it; empty slots are left alone. Example: with slots 2
        // and 5 stored and the mode off, a tap shows closeA2 and closeA5 and turns the mode on,
        // and a second tap hides them and turns it off.
        binding.clearA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cuePointA1 != 0) {

                    if (cueDeleteModeA) {
                        binding.closeA1.setVisibility(GONE);

                    } else {
                        binding.closeA1.setVisibility(VISIBLE);
                    }
                }
                if (cuePointA2 != 0) {
                    if (cueDeleteModeA) {
                        binding.closeA2.setVisibility(GONE);

                    } else {
                        binding.closeA2.setVisibility(VISIBLE);
                    }
                }
                if (cuePointA3 != 0) {
                    if (cueDeleteModeA) {
                        binding.closeA3.setVisibility(GONE);

                    } else {
                        binding.closeA3.setVisibility(VISIBLE);
                    }
                }
                if (cuePointA4 != 0) {
                    if (cueDeleteModeA) {
                        binding.closeA4.setVisibility(GONE);

                    } else {
                        binding.closeA4.setVisibility(VISIBLE);
                    }
                }
                if (cuePointA5 != 0) {
                    if (cueDeleteModeA) {
                        binding.closeA5.setVisibility(GONE);

                    } else {
                        binding.closeA5.setVisibility(VISIBLE);
                    }
                }
                if (cuePointA6 != 0) {
                    if (cueDeleteModeA) {
                        binding.closeA6.setVisibility(GONE);

                    } else {
                        binding.closeA6.setVisibility(VISIBLE);
                    }
                }
                if (cuePointA7 != 0) {
                    if (cueDeleteModeA) {
                        binding.closeA7.setVisibility(GONE);

                    } else {
                        binding.closeA7.setVisibility(VISIBLE);
                    }
                }
                if (cuePointA8 != 0) {
                    if (cueDeleteModeA) {
                        binding.closeA8.setVisibility(GONE);

                    } else {
                        binding.closeA8.setVisibility(VISIBLE);
                    }
                }

                // With every slot empty the mode is forced off, so tapping clear with nothing
                // stored has no effect.
                if (cuePointA1 == 0 && cuePointA2 == 0 && cuePointA3 == 0 && cuePointA4 == 0 && cuePointA5 == 0 && cuePointA6 == 0 && cuePointA7 == 0 && cuePointA8 == 0) {

                    cueDeleteModeA = false;
                } else {
                    if (!cueDeleteModeA) {
                        cueDeleteModeA = true;
                    } else {

                        cueDeleteModeA = false;
                    }
                }

            }


        });
        // Deck B counterpart of clearA.
        binding.clearB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cuePointB1 != 0) {

                    if (cueDeleteModeB) {
                        binding.closeB1.setVisibility(GONE);

                    } else {
                        binding.closeB1.setVisibility(VISIBLE);
                    }
                }
                if (cuePointB2 != 0) {
                    if (cueDeleteModeB) {
                        binding.closeB2.setVisibility(GONE);

                    } else {
                        binding.closeB2.setVisibility(VISIBLE);
                    }
                }
                if (cuePointB3 != 0) {
                    if (cueDeleteModeB) {
                        binding.closeB3.setVisibility(GONE);

                    } else {
                        binding.closeB3.setVisibility(VISIBLE);
                    }
                }
                if (cuePointB4 != 0) {
                    if (cueDeleteModeB) {
                        binding.closeB4.setVisibility(GONE);

                    } else {
                        binding.closeB4.setVisibility(VISIBLE);
                    }
                }
                if (cuePointB5 != 0) {
                    if (cueDeleteModeB) {
                        binding.closeB5.setVisibility(GONE);

                    } else {
                        binding.closeB5.setVisibility(VISIBLE);
                    }
                }
                if (cuePointB6 != 0) {
                    if (cueDeleteModeB) {
                        binding.closeB6.setVisibility(GONE);

                    } else {
                        binding.closeB6.setVisibility(VISIBLE);
                    }
                }
                if (cuePointB7 != 0) {
                    if (cueDeleteModeB) {
                        binding.closeB7.setVisibility(GONE);

                    } else {
                        binding.closeB7.setVisibility(VISIBLE);
                    }
                }
                if (cuePointB8 != 0) {
                    if (cueDeleteModeB) {
                        binding.closeB8.setVisibility(GONE);

                    } else {
                        binding.closeB8.setVisibility(VISIBLE);
                    }
                }

                if (cuePointB1 == 0 && cuePointB2 == 0 && cuePointB3 == 0 && cuePointB4 == 0 && cuePointB5 == 0 && cuePointB6 == 0 && cuePointB7 == 0 && cuePointB8 == 0) {

                    cueDeleteModeB = false;
                } else {
                    if (!cueDeleteModeB) {
                        cueDeleteModeB = true;
                    } else {

                        cueDeleteModeB = false;
                    }
                }

            }


        });


    }

    /**
     * Scratching on each disk. A press pauses the deck and stops the spin, each move turns the
     * disk to the finger's angle and seeks the player, and lifting the finger restarts spin and
     * playback at the stored tempo. onTouch returns true so the view keeps getting the rest of the
     * gesture.
     */
    public void setDisk() {
        binding.disk1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Centre in view coordinates. getWidth() / 2 is integer division before the float
                // conversion, so a width of 461 gives 230.
                float centerX = binding.disk1.getWidth() / 2;
                float centerY = binding.disk1.getHeight() / 2;
                float x = event.getX();
                float y = event.getY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        // With no track this builds a new bundled-beat player, so every press
                        // restarts the beat from its start. With a track, the current player is
                        // kept.
                        setResourcetoA();
                        try {
                            // A rate of 5.75 for speed and pitch is set before pausing, so moves
                            // play at that rate until release brings back speedA. A failure is
                            // printed and the press carries on.
                            updatePlayer(0.75f + 5f, playerA);
                            binding.playA.setImageResource(R.drawable.pause);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Paused after the rate change, so the disk is silent until the first
                        // move.
                        if (playerA.isPlaying()) {
                            playerA.pause();
                        }
                        binding.disk1.clearAnimation();
                        // Angle in degrees, measured clockwise from straight up, in -180..180. A
                        // touch right of centre gives 90, above gives 0 and left gives -90. The
                        // value jumps by 360 where the finger crosses straight below the centre.
                        rotationA = toDegrees(atan2(x - centerX, centerY - y));

                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Keeps the previous angle so scratchDisk can turn the disk from the old
                        // angle to the new one.
                        previousRotationA = rotationA;
                        rotationA = toDegrees(atan2(x - centerX, centerY - y));
                        // start is allowed on a player that is already started, so calling it on
                        // every move just keeps the deck running after the press paused it.
                        playerA.start();

                        // A rising angle, a clockwise turn, seeks forward; otherwise the seek goes
                        // back, and equal angles count as back. A step across the bottom, such as
                        // 179 to -179, reads as backward even on a clockwise drag.
                        if (previousRotationA < rotationA) {
                            scratchDisk(previousRotationA, rotationA, false, true, playerA);
                        } else {
                            scratchDisk(previousRotationA, rotationA, false, false, playerA);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        // Both angles go back to cos(45°) ≈ 0.7071. ACTION_DOWN overwrites
                        // rotationA before any move, so this value only matters if a move arrives
                        // without a down.
                        rotationA = cos(toRadians(45));
                        previousRotationA = cos(toRadians(45));

                        // Restores spin, meter and play icon and starts the deck, whether or not
                        // it was playing before the press.
                        binding.disk1.startAnimation(diskAnimation);
                        binding.vumeterA.resume(true);
                        binding.playA.setImageResource(R.drawable.pause);

                        playerA.start();
                        try {
                            // Speed drops back from 5.75 to the tempo bar's value.
                            updatePlayer(speedA, playerA);
                            binding.playA.setImageResource(R.drawable.pause);
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                        // Updates the position bar at once instead of waiting for the next 200 ms
                        // poll.
                        binding.seekbarA.setProgress(playerA.getCurrentPosition());
                        break;
                }
                return true;
            }
        });
        // Mirrors disk1 for deck B, except that the meter is also resumed on press.
        binding.disk2.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {


                float centerX = binding.disk2.getWidth() / 2;
                float centerY = binding.disk2.getHeight() / 2;
                float x = event.getX();
                float y = event.getY();
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        setResourcetoB();
                        try {
                            updatePlayer(0.75f + 5f, playerB);
                            binding.playB.setImageResource(R.drawable.pause1);
                            binding.vumeterB.resume(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (playerB.isPlaying()) {
                            playerB.pause();
                        }
                        binding.disk2.clearAnimation();

                        rotationB = toDegrees(atan2(x - centerX, centerY - y));

                        break;

                    case MotionEvent.ACTION_MOVE:

                        previousRotationB = rotationB;
                        rotationB = toDegrees(atan2(x - centerX, centerY - y));
                        playerB.start();
                        if (previousRotationB < rotationB) {
                            scratchDisk(previousRotationB, rotationB, true, true, playerB);
                        } else {
                            scratchDisk(previousRotationB, rotationB, true, false, playerB);
                        }

                        break;

                    case MotionEvent.ACTION_UP:

                        rotationB = cos(toRadians(45));
                        previousRotationB = cos(toRadians(45));

                        binding.disk2.startAnimation(diskAnimation);
                        binding.playB.setImageResource(R.drawable.pause1);
                        binding.vumeterB.resume(true);
                        playerB.start();
                        try {
                            updatePlayer(speedB, playerB);
                            binding.playB.setImageResource(R.drawable.pause1);

                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                        binding.seekbarB.setProgress(playerB.getCurrentPosition());

                        break;
                }
                return true;
            }
        });
    }

    /**
     * First tries an equalizer on the player's own audio session at the highest priority. If that
     * throws, it builds one on a newly generated session, which the player does not use. If both
     * fail, the argument is returned as passed in, which can be null or an earlier instance. A
     * replaced instance is released.
     */
    public Equalizer setEqualizer(Equalizer equalizer, MediaPlayer mediaPlayer) {
        Equalizer old = equalizer;
        try {
            equalizer = new Equalizer(Integer.MAX_VALUE, mediaPlayer.getAudioSessionId());
        } catch (Exception ex) {
            try {
                equalizer = new Equalizer(Integer.MAX_VALUE, audioManager.generateAudioSessionId());
            } catch (Exception e) {
            }
        }
        if (old != null && old != equalizer) {
            old.release();
        }
        return equalizer;
    }

    /**
     * Turns the disk from fromAngle to toAngle degrees about its centre and scrubs the player.
     * disk2 picks which view turns. forward picks the seek direction: true seeks forward, false
     * back.
     */
    public void scratchDisk(double fromAngle, double toAngle, boolean disk2, boolean forward, MediaPlayer player) {
        // Duration 0 with fill-after makes the view jump to toAngle and hold it there. The pivot
        // is the view's centre, the same centre the touch angle is measured from.
        Animation rotation = new RotateAnimation((float) fromAngle, (float) toAngle, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(0);
        rotation.setFillEnabled(true);
        rotation.setFillAfter(true);

        if (disk2) {
            binding.disk2.startAnimation(rotation);
        } else {
            binding.disk1.startAnimation(rotation);
        }
        // Only every fourth move event seeks the player by 800 ms
        try {


            // Both SDK branches run the same steps. moveCount counts calls 0..3 and is shared by both
            // disks and both directions, so a drag on one disk carries over the count left by the
            // other.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {

                // Trace from moveCount 0: calls 1 to 3 only raise it to 1, 2 and 3; call 4 seeks
                // 800 ms from the current position and resets it to 0. A drag of 12 move events
                // therefore seeks three times.
                if (!forward) {
                    if (moveCount == 3) {
                        moveCount = 0;
                        player.seekTo(player.getCurrentPosition() - 800);


                    } else {
                        moveCount++;
                    }


                } else {
                    if (moveCount == 3) {
                        moveCount = 0;
                        player.seekTo(player.getCurrentPosition() + 800);

                    } else {
                        moveCount++;
                    }
                }
            } else {

                if (!forward) {

                    if (moveCount == 3) {
                        moveCount = 0;
                        player.seekTo(player.getCurrentPosition() - 800);

                    } else {
                        moveCount++;
                    }


                } else {
                    if (moveCount == 3) {
                        moveCount = 0;
                        player.seekTo(player.getCurrentPosition() + 800);

                    } else {
                        moveCount++;
                    }
                }
            }
        } catch (IllegalStateException e) {
            // An invalid player state only prints the stack trace; the disk has already been
            // turned.
            e.printStackTrace();
        }

    }

    /**
     * Copies the track name into the four deck-A name views. audioModelA must be non-null.
     */
    public void setNameA() {
        binding.trackNameA.setText(audioModelA.getaName());
        binding.trackNameA1.setText(audioModelA.getaName());
        binding.trackNameA2.setText(audioModelA.getaName());
        binding.trackNameA3.setText(audioModelA.getaName());

    }

    /**
     * Deck B counterpart, reading audioModelB.
     */
    public void setNameB() {
        binding.trackNameB.setText(audioModelB.getaName());
        binding.trackNameB1.setText(audioModelB.getaName());
        binding.trackNameB2.setText(audioModelB.getaName());
        binding.trackNameB3.setText(audioModelB.getaName());


    }


    /**
     * Twelve pads, each with its own raw sound. A tap stops and releases that pad's previous
     * player and makes a new one, so repeated taps restart the sound instead of layering it, while
     * different pads can sound at once. MediaPlayer.create returns a prepared player, so start
     * follows directly.
     */
    public void setOtherSounds() {


        binding.groov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groov != null) {
                    groov.stop();
                    groov.release();

                }
                groov = MediaPlayer.create(DJ_Mixer.this, R.raw.bust_dat_groove);
                groov.start();


            }


        });
        binding.letsGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (letGo != null) {
                    letGo.stop();
                    letGo.release();

                }
                letGo = MediaPlayer.create(DJ_Mixer.this, R.raw.let_go);
                letGo.start();
            }

        });

        binding.wassup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (whassup != null) {
                    whassup.stop();
                    whassup.release();

                }
                whassup = MediaPlayer.create(DJ_Mixer.this, R.raw.wassup_all);
                whassup.start();
            }

        });

        binding.crowd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (crowd != null) {
                    crowd.stop();
                    crowd.release();
                }
                crowd = MediaPlayer.create(DJ_Mixer.this, R.raw.crowd);
                crowd.start();
            }

        });

        binding.ohYeah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ohYeah != null) {
                    ohYeah.stop();
                    ohYeah.release();
                }
                ohYeah = MediaPlayer.create(DJ_Mixer.this, R.raw.oh_yeah);
                ohYeah.start();
            }

        });


        binding.ahYeah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ahyeah != null) {
                    ahyeah.stop();
                    ahyeah.release();

                }
                ahyeah = MediaPlayer.create(DJ_Mixer.this, R.raw.ah_yeah);
                ahyeah.start();
            }

        });

        binding.vocalWub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vocalWub != null) {
                    vocalWub.stop();
                    vocalWub.release();
                }
                vocalWub = MediaPlayer.create(DJ_Mixer.this, R.raw.vocal_wub);
                vocalWub.start();
            }

        });

        binding.dirtyWub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dirtyWub != null) {
                    dirtyWub.stop();
                    dirtyWub.release();

                }

                dirtyWub = MediaPlayer.create(DJ_Mixer.this, R.raw.dirty_wub);
                dirtyWub.start();
            }

        });

        binding.drop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drop != null) {
                    drop.stop();
                    drop.release();

                }
                drop = MediaPlayer.create(DJ_Mixer.this, R.raw.drop);
                drop.start();
            }

        });

        binding.dubSiren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dubSiren != null) {
                    dubSiren.stop();
                    dubSiren.release();
                }
                dubSiren = MediaPlayer.create(DJ_Mixer.this, R.raw.dub_siren);
                dubSiren.start();
            }

        });

        binding.filthWobble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filthWobble != null) {
                    filthWobble.stop();
                    filthWobble.release();

                }
                filthWobble = MediaPlayer.create(DJ_Mixer.this, R.raw.filth_wobble);
                filthWobble.start();
            }

        });

        binding.wobble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wobble != null) {
                    wobble.stop();
                    wobble.release();

                }
                wobble = MediaPlayer.create(DJ_Mixer.this, R.raw.wobble);
                wobble.start();
            }

        });


    }

    /**
     * Swaps the thumb on the bar's first pre-draw, once its view is laid out. thumb1 is scaled to
     * 100 x 70 pixels with filtering, and the listener removes itself, so this runs once per bar.
     * Returning true lets that frame draw.
     */
    public void setThumb(SeekBar seekbar) {
        seekbar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                Resources res = getResources();
                Bitmap thumb = ((BitmapDrawable) res.getDrawable(R.drawable.thumb1)).getBitmap();
                BitmapDrawable d = new BitmapDrawable(res, Bitmap.createScaledBitmap(thumb, 100, 70, true));
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                seekbar.setThumb(d);
                seekbar.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * Preset buttons set the loop index directly and show its label: 1/4 gives 4, 1/2 gives 5, 1
     * gives 6, 2 gives 7, 4 gives 8 and 8 gives 9. Next and previous step the index by one within
     * 0..13. Loop in starts a repeating jump back to the captured position, and loop out stops it.
     */
    public void setloopBtns() {

        binding.loop1A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A preset only changes the index; a running loop picks it up at its next period.
                loopIndexA = 6;
                binding.loopCountA.setText("1");
            }


        });
        binding.loop2A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loopIndexA = 7;
                binding.loopCountA.setText("2");

            }


        });

        binding.loop4A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loopIndexA = 8;
                binding.loopCountA.setText("4");
            }


        });
        binding.loop8A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loopIndexA = 9;
                binding.loopCountA.setText("8");
            }


        });
        binding.loop12A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loopIndexA = 5;
                binding.loopCountA.setText("1/2");
            }


        });
        binding.loop14A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loopIndexA = 4;
                binding.loopCountA.setText("1/4");
            }


        });
        binding.loop1B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loopIndexB = 6;
                binding.loopCountB.setText("1");

            }


        });
        binding.loop2B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loopIndexB = 7;
                binding.loopCountB.setText("2");
            }


        });

        binding.loop4B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loopIndexB = 8;
                binding.loopCountB.setText("4");
            }


        });
        binding.loop8B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loopIndexB = 9;
                binding.loopCountB.setText("8");
            }


        });
        binding.loop12B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loopIndexB = 5;
                binding.loopCountB.setText("1/2");
            }


        });
        binding.loop14B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loopIndexB = 4;
                binding.loopCountB.setText("1/4");
            }


        });
        binding.nextA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Post-increment, so the test uses the old index. From 12, 12 + 2 = 14 is not
                // above 14, so the index becomes 13 and shows "128". From 13, 15 > 14, so the
                // increment is undone and 13 stays the ceiling.
                if (loopIndexA++ + 2 > loopArray.length) {
                    loopIndexA--;

                } else {
                    binding.loopCountA.setText(loopArray[loopIndexA]);
                }
            }


        });
        binding.nextB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ceiling rule as nextA, for loopIndexB.
                if (loopIndexB++ + 2 > loopArray.length) {
                    loopIndexB--;

                } else {
                    binding.loopCountB.setText(loopArray[loopIndexB]);
                }

            }


        });
        binding.previousA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre-decrement: from 0 the index would become -1, which is undone, so 0 ("1/64")
                // is the floor.
                if (--loopIndexA < 0) {
                    loopIndexA++;
                } else {
                    binding.loopCountA.setText(loopArray[loopIndexA]);
                }
            }


        });
        binding.previousB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same floor rule as previousA, for loopIndexB.
                if (--loopIndexB < 0) {
                    loopIndexB++;
                } else {
                    binding.loopCountB.setText(loopArray[loopIndexB]);
                }
            }


        });


        // Each run seeks deck A back to loopStartA and reschedules itself one period later. It
        // reads loopIndexA afresh each time, so a length change takes effect from the next period.
        // It stops once start plus period would pass the duration: from 30000 ms with index 9
        // (8000 ms), it keeps going only while the duration is at least 38000 ms.
        Runnable loopRunnableA = new Runnable() {
            @Override
            public void run() {

                if (loopStartA + loopTimeArray[loopIndexA] <= playerA.getDuration()) {
                    playerA.seekTo(loopStartA);
                    handlerLoopA.postDelayed(this, loopTimeArray[loopIndexA]);
                }
            }
        };
        binding.loopINA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a playing deck can set a loop. Clearing pending callbacks first keeps a
                // single chain per deck, and the first jump back comes one full period after the
                // tap.
                if (playerA.isPlaying()) {

                    loopStartA = playerA.getCurrentPosition();
                    handlerLoopA.removeCallbacksAndMessages(null);
                    handlerLoopA.postDelayed(loopRunnableA, loopTimeArray[loopIndexA]);
                }

            }


        });
        binding.loopOutA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Cancels the chain. Playback carries on from wherever it is.
                handlerLoopA.removeCallbacksAndMessages(null);

            }


        });

        // Deck B counterpart of loopRunnableA.
        Runnable loopRunnableB = new Runnable() {
            @Override
            public void run() {

                if (loopStartB + loopTimeArray[loopIndexB] <= playerB.getDuration()) {
                    playerB.seekTo(loopStartB);
                    handlerLoopB.postDelayed(this, loopTimeArray[loopIndexB]);
                }
            }
        };

        binding.loopINB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deck B counterpart of loop in.
                if (playerB.isPlaying()) {
                    loopStartB = playerB.getCurrentPosition();
                    handlerLoopB.removeCallbacksAndMessages(null);
                    handlerLoopB.postDelayed(loopRunnableB, loopTimeArray[loopIndexB]);

                }


            }


        });
        binding.loopOutB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Deck B counterpart of loop out.
                handlerLoopB.removeCallbacksAndMessages(null);


            }


        });


    }

    /**
     * Acts only when no track is chosen; with a track, the current player is left as it is. Play
     * and a disk press both call it, so each call builds a new player.
     */
    public void setResourcetoA() {
        if (audioModelA == null) {

            // The old player is released (a playing one stopped first), so the old beat stops
            // before the new player takes its place.
            if (playerA.isPlaying()) {
                playerA.stop();
            }
            playerA.release();

            // create returns a prepared player, so the settings and seekbar setup below can follow
            // at once.
            playerA = MediaPlayer.create(this, R.raw.record1_beat);
            playerA.setLooping(true);

            // The new player has a new session, so the equalizer is rebuilt for it, and
            // setEqualizer releases the earlier one. Band levels from the bars are not reapplied
            // here.
            equalizerA = setEqualizer(equalizerA, playerA);

            // The stored gain and speed carry over to the new player.
            playerA.setVolume(volumeA, volumeA);
            playerA.setPlaybackParams(playerA.getPlaybackParams().setSpeed(speedA));
            playerA.setPlaybackParams(playerA.getPlaybackParams().setPitch(speedA));
            updateASeekbar();
        }

    }

    /**
     * Deck B counterpart, using record2_beat and deck B's stored settings.
     */
    public void setResourcetoB() {
        if (audioModelB == null) {

            if (playerB.isPlaying()) {
                playerB.stop();
            }
            playerB.release();

            playerB = MediaPlayer.create(this, R.raw.record2_beat);
            playerB.setLooping(true);

            equalizerB = setEqualizer(equalizerB, playerB);

            playerB.setVolume(volumeB, volumeB);
            playerB.setPlaybackParams(playerB.getPlaybackParams().setSpeed(speedB));
            playerB.setPlaybackParams(playerB.getPlaybackParams().setPitch(speedB));
            updateBSeekbar();
        }

    }

    /**
     * Sets the bar's max to the duration and attaches a listener that seeks only on user drags, so
     * the polling setProgress calls below never feed back into seekTo. Earlier runnables on
     * handlerA are removed first, so repeated calls leave a single 200 ms poll.
     */
    public void updateASeekbar() {
        binding.seekbarA.setMax(playerA.getDuration());
        binding.seekbarA.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (b) {
                    playerA.seekTo(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        if (handlerA != null) {
            handlerA.removeCallbacksAndMessages(null);
        }
        // The poll reads the playerA field each run, so it follows a player that has been
        // replaced.
        handlerA.post(new Runnable() {
            @Override
            public void run() {
                binding.seekbarA.setProgress(playerA.getCurrentPosition());
                handlerA.postDelayed(this, 200);
            }
        });

    }

    /**
     * Applies one rate to both speed and pitch and always returns true. Failures surface as
     * exceptions; the disk handlers catch them, the play buttons do not.
     */
    public boolean updatePlayer(float speed, MediaPlayer player) {
        PlaybackParams playbackParams = player.getPlaybackParams();
        playbackParams.setSpeed(speed);
        playbackParams.setPitch(speed);
        player.setPlaybackParams(playbackParams);
        return true;
    }

    /**
     * Deck B counterpart of updateASeekbar, on handlerB.
     */
    public void updateBSeekbar() {
        binding.seekbarB.setMax(playerB.getDuration());
        binding.seekbarB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (b) {
                    playerB.seekTo(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        if (handlerB != null) {
            handlerB.removeCallbacksAndMessages(null);
        }
        handlerB.post(new Runnable() {
            @Override
            public void run() {
                binding.seekbarB.setProgress(playerB.getCurrentPosition());
                handlerB.postDelayed(this, 200);
            }
        });
    }

    /**
     * Sets all eight name views to selected. onResume calls it again after writing new names.
     */
    public void setSelectedName() {
        binding.trackNameB.setSelected(true);
        binding.trackNameA.setSelected(true);
        binding.trackNameB1.setSelected(true);
        binding.trackNameB2.setSelected(true);
        binding.trackNameB3.setSelected(true);
        binding.trackNameA2.setSelected(true);
        binding.trackNameA1.setSelected(true);
        binding.trackNameA3.setSelected(true);
    }

    /**
     * Applies a track chosen elsewhere, once per change, since isChangeA is cleared afterwards. A
     * deck that was playing gets a new player, started with the stored gain, speed and pitch. An
     * idle deck gets one that is prepared and looping but not started, with the stored gain; play
     * applies the stored speed. The old player is released either way. audioModelA must be
     * non-null whenever isChangeA is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isChangeA) {


            setNameA();
            setSelectedName();


            // A playing deck switches to the new track without a pause in control: the new player
            // starts at once with the stored gain, speed and pitch.
            if (playerA.isPlaying()) {

                playerA.stop();
                playerA.release();


                try {
                    playerA = new MediaPlayer();
                    playerA.setDataSource(audioModelA.getaPath());
                    Log.d("YMGS YM", audioModelA.getaPath());

                    playerA.prepare();
                    playerA.start();
                    playerA.setLooping(true);
                    playerA.setVolume(volumeA, volumeA);
                    playerA.setPlaybackParams(playerA.getPlaybackParams().setSpeed(speedA));
                    playerA.setPlaybackParams(playerA.getPlaybackParams().setPitch(speedA));

                    // Restarts position polling and resets the bar's max for the new track.
                    updateASeekbar();
                    equalizerA = setEqualizer(equalizerA, playerA);
                } catch (IOException e) {
                    e.printStackTrace();
                }


            } else {
                // The idle branch starts nothing; the next play press starts the prepared player.
                playerA.release();
                try {
                    playerA = new MediaPlayer();
                    playerA.setDataSource(audioModelA.getaPath());

                    playerA.prepare();
                    playerA.setLooping(true);
                    playerA.setVolume(volumeA, volumeA);
                    equalizerA = setEqualizer(equalizerA, playerA);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Cleared whether or not the load worked.
            isChangeA = false;
        }
        // Deck B follows the same two branches as deck A.
        if (isChangeB) {
            setNameB();
            setSelectedName();


            if (playerB.isPlaying()) {


                playerB.stop();
                playerB.release();

                try {
                    playerB = new MediaPlayer();
                    playerB.setDataSource(audioModelB.getaPath());
                    playerB.prepare();
                    playerB.start();
                    playerB.setLooping(true);
                    playerB.setVolume(volumeB, volumeB);
                    playerB.setPlaybackParams(playerB.getPlaybackParams().setSpeed(speedB));
                    playerB.setPlaybackParams(playerB.getPlaybackParams().setPitch(speedB));


                    updateBSeekbar();
                    equalizerB = setEqualizer(equalizerB, playerB);
                } catch (IOException e) {
                    e.printStackTrace();
                }


            } else {
                playerB.release();
                try {
                    playerB = new MediaPlayer();
                    playerB.setDataSource(audioModelB.getaPath());

                    playerB.prepare();
                    playerB.setLooping(true);
                    playerB.setVolume(volumeB, volumeB);
                    equalizerB = setEqualizer(equalizerB, playerB);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            isChangeB = false;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 111 && grantResults.length > 0) {
            boolean audioAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // From API 33 only the microphone is asked for, so there is no second result.
            boolean writeAccepted = grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (audioAccepted && writeAccepted) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }
}
