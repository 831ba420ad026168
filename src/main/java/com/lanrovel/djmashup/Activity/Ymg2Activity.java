/*
 * Runs a two-deck DJ mixing screen. Deck A (left) and deck B (right) each own a MediaPlayer, an
 * Equalizer, reverb effects, a playlist, eight hot cues, a beat loop and a tempo, and they share a
 * sixteen-sample SoundPool and a master volume. onCreate binds views deck by deck, wires each
 * control to a handler, then restores saved state, which may load tracks. One 20 ms Handler tick
 * animates the playing decks and enforces loops, and it stops once neither deck plays. Picker
 * results load or queue tracks, completion listeners advance playlists by play mode, state is
 * saved to SharedPreferences on stop and destroy, and a foreground RecordService records mixes.
 */
package com.lanrovel.djmashup.Activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.SoundPool;
import android.media.audiofx.EnvironmentalReverb;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanrovel.djmashup.AudioModel;
import com.lanrovel.djmashup.FxBoardView;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.RecordService;
import com.lanrovel.djmashup.RotateAlbumView;
import com.lanrovel.djmashup.RotateStepBar2;
import com.lanrovel.djmashup.RotateStepBar3;
import com.lanrovel.djmashup.VerticalCustomSeekBar;
import com.lanrovel.djmashup.VerticalCustomSeekBar2;
import com.lanrovel.djmashup.VerticalCustomSeekBar3;
import com.lanrovel.djmashup.VisualizerView;
import com.lanrovel.djmashup.WaveProgressView;
import com.lanrovel.djmashup.WaveView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Ymg2Activity extends AppCompatActivity {

    /**
     * Shared by the sampler pads of both decks. initSoundPool creates it with room for ten
     * overlapping streams, and onDestroy releases it.
     */
    private SoundPool soundPool;
    /**
     * Maps pad number 1 to 8 to the sound id that SoundPool.load returned. loadSamples fills it,
     * and the first sampler panel of both decks reads from it, so pad 3 on A and pad 3 on B play
     * the same sound.
     */
    private Map<Integer, Integer> sampler1Map = new HashMap<>();
    /**
     * Uses the same pad keys 1 to 8 as sampler1Map, but holds the assets numbered 09 to 16. The
     * second sampler panel of both decks reads from it.
     */
    private Map<Integer, Integer> sampler2Map = new HashMap<>();

    /**
     * Each track load replaces these players instead of reusing them: the old player is stopped
     * and released and a fresh one is prepared. A player is null after a failed load, so the
     * handlers check for null before use.
     */
    private MediaPlayer mediaPlayerA, mediaPlayerB;
    private PresetReverb presetReverbA, presetReverbB;

    // Echo 和 Chorus 都用 PresetReverb 实现
    private PresetReverb chorusA, chorusB;
    /**
     * Exists only while the Reverb FX is selected. applyFxEffect creates it on the deck's audio
     * session, and releaseFxEffects frees it before any new effect is built.
     */
    private EnvironmentalReverb reverbA, reverbB;
    /**
     * Bound to the current player's audio session, so it is recreated with each new player. The
     * Damp and Phaser effects swap in their own Equalizer here, and from then on the EQ panel and
     * the knobs drive that instance.
     */
    private Equalizer eqA, eqB;

    private RotateAlbumView rotateAlbumViewA, rotateAlbumViewB;
    private WaveProgressView waveProgressViewA, waveProgressViewB;
    private TextView musicTimeTextA, musicTimeTextB;
    private TextView musicTitleTextA, musicTitleTextB;
    private VerticalCustomSeekBar seekbarPitchA, seekbarPitchB;
    private VerticalCustomSeekBar2 seekbarVolumeA, seekbarVolumeB;

    /**
     * Master volume knob. Its value divided by 100 becomes masterVolume.
     */
    private RotateStepBar3 rotateBarVolume;
    private VisualizerView visualizerLeft, visualizerRight;
    private WaveView waveViewLeft, waveViewRight;
    private ImageView cuesBtnA, cuesBtnB;
    private TextView syncBtnA, syncBtnB, pitchBtnA, pitchBtnB;
    private View btnNextA, btnNextB, btnPrevA, btnPrevB;
    private View btnPitchBendReduceA, btnPitchBendAddA;
    /**
     * Per-deck mixer knobs. Treble, mid and bass set equalizer bands 4, 2 and 0. Gain sets the
     * deck gain to value / 50. Filter cuts lows or highs through applyFilter.
     */
    private RotateStepBar2 knobTrebleL, knobMidL, knobBassL, knobGainL, knobFilterL;
    private RotateStepBar2 knobTrebleR, knobMidR, knobBassR, knobGainR, knobFilterR;
    private ImageView eqSwitchA, eqSwitchB;
    /**
     * Overlay that holds the left and right ten-slider EQ panels. While it is visible, the back
     * button hides it instead of finishing the activity.
     */
    private View eqLayout;

    /**
     * Selected while a recording runs. recordTimeText shows the elapsed time and goes back to REC
     * when recording stops.
     */
    private View recordBtnLayout;
    private TextView recordTimeText;

    // A 组件
    private ImageView playPauseBtnA;
    private ImageView btnPlayModeA, btnShuffleA;
    private TextView btnClearA, btnRotatePeriodA;
    private TextView btnCuesA, btnLoopA, btnSampler1A, btnSampler2A;
    private View toolCuesA, toolLoopA, toolSampler1A, toolSampler2A;

    // B 组件
    private ImageView playPauseBtnB;
    private ImageView btnPlayModeB, btnShuffleB;
    private TextView btnClearB, btnRotatePeriodB;
    private TextView btnCuesB, btnLoopB, btnSampler1B, btnSampler2B;
    private View toolCuesB, toolLoopB, toolSampler1B, toolSampler2B;
    private View fxLockA, fxLockB, fxPreviousA, fxPreviousB, fxNextA, fxNextB;
    private TextView fxNameA, fxNameB;
    private FxBoardView fxBoardViewA, fxBoardViewB;

    /**
     * isPlayingA is this class's own record of play state, kept apart from MediaPlayer.isPlaying.
     * The hold-to-preview cue button starts the player without setting it, so the update tick does
     * not animate those previews.
     */
    private boolean isPlayingA = false, isPitchActiveA = true, isShuffleA = false, isEqEnabledA = false;
    /**
     * Overwritten by the saved mode in loadSavedState, which falls back to OFF when nothing was
     * saved.
     */
    private PlayMode currentPlayModeA = PlayMode.ALL;
    /**
     * rotationA is the album angle in degrees, kept within 0 to 360. tempoA is the speed factor,
     * with 1.0 as normal. gainA multiplies masterVolume. rotatePeriodA is the number of seconds
     * per full turn at tempo 1.0.
     */
    private float rotationA = 0f, tempoA = 1.0f, gainA = 1.0f, rotatePeriodA = 1.8f;

    //缓存当前的 A cuesA
    private int currentTrackIndexA = -1, mainCuePosA = -1;
    /**
     * While this is true, taps on hot cue slots are ignored and filled slots show a delete button.
     */
    private boolean isClearModeA = false;
    /**
     * Eight hot cue positions in milliseconds; slot i is shown as letter A plus i. A value of 0
     * marks an empty slot, so a cue captured at exactly 0 ms reads back as empty.
     */
    private long[] cuePositionsA = new long[8];

    //缓存当前的 A loopA
    private boolean isLoopActiveA = false;
    /**
     * A running loop plays from loopStartA to loopEndA in milliseconds. activeLoopButtonIdA holds
     * the view id of the pressed loop button, or -1 when no loop runs.
     */
    private long loopStartA = 0, loopEndA = 0;
    private int activeLoopButtonIdA = -1;
    /**
     * Beat tempo used to size loops. Nothing in this class changes it, so loop lengths stay in
     * 128-BPM beats whatever the pitch slider says.
     */
    private float baseBpmA = 128.0f;

    // B 这些东西和 A 都是重复的
    private boolean isPlayingB = false, isPitchActiveB = true, isShuffleB = false, isEqEnabledB = false;
    /**
     * Deck B mirrors deck A field for field. Only the default play mode differs, and only until
     * saved state is loaded.
     */
    private PlayMode currentPlayModeB = PlayMode.OFF;
    private float rotationB = 0f, tempoB = 1.0f, gainB = 1.0f, rotatePeriodB = 1.8f;

    /**
     * currentTrackIndexB indexes playlistB, with -1 meaning no track chosen. mainCuePosB is the
     * main cue in milliseconds, -1 until the cue button is first pressed. Deck A's fields of the
     * same names work the same way.
     */
    private int currentTrackIndexB = -1, mainCuePosB = -1;
    private boolean isClearModeB = false;
    private long[] cuePositionsB = new long[8];
    private boolean isLoopActiveB = false;
    private long loopStartB = 0, loopEndB = 0;
    private int activeLoopButtonIdB = -1;
    private float baseBpmB = 128.0f;

    /**
     * Scales both decks. updateAllVolumes multiplies it by each deck's gain.
     */
    private float masterVolume = 0.5f;

    /**
     * Queued tracks for each deck. addToPlaylist and loadPlaylist append to them, and
     * playNextTrack and playPrevTrack walk them with wrap-around.
     */
    private List<AudioModel> playlistA = new ArrayList<>();
    private List<AudioModel> playlistB = new ArrayList<>();

    /**
     * Registered in onCreate, because AndroidX refuses registerForActivityResult once the activity
     * has started. openPicker reuses it for both decks.
     */
    private ActivityResultLauncher<Intent> pickerLauncher;

    // 录音
    private boolean isRecording = false;
    /**
     * Wall-clock start time in milliseconds. recordRunnable subtracts it from the current time to
     * show elapsed time.
     */
    private long recordStartTime = 0;

    /**
     * MediaStore entry created for the current recording. It is passed to RecordService as a
     * string extra.
     */
    private Uri currentRecordUri;
    /**
     * Created with the no-argument constructor on the main thread, so recordRunnable runs on the
     * UI thread and may update views.
     */
    private Handler recordHandler = new Handler();

    // 整理 fx
    private boolean isFxLockedA = false;
    private boolean isFxLockedB = false;

    /**
     * Name of the selected effect. applyFxEffect switches on these exact strings, so they must
     * match the menu labels. The lock flags above only change when the lock button is pressed,
     * which also recolours its icon.
     */
    private String currentFxTypeA = "Echo";
    private String currentFxTypeB = "Echo";
    /**
     * Last values reported by the FX board. applyFxEffect reads intensity for Reverb, Damp and
     * Phaser, and reads both values for Rotate.
     */
    private float fxVolumeA = 0.5f, fxVolumeB = 0.5f;
    private float fxIntensityA = 0.5f,  fxIntensityB = 0.5f;

    private static final float PITCH_BEND_AMOUNT = 0.05f; // 5% Change
    /**
     * Refreshes the recording timer once a second while isRecording holds. It stops rescheduling
     * itself as soon as the flag is false, and stopRecording also removes any pending post.
     */
    private final Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                // After 65 s of recording the duration is 65000, which formatTime shows as 01:05.
                long duration = System.currentTimeMillis() - recordStartTime;
                if(recordTimeText != null) recordTimeText.setText(formatTime(duration));
                recordHandler.postDelayed(this, 1000);
            }
        }
    };

    // Cue Colors ID  1 -> a 8 -> h
    private final int[] CUE_COLORS = {
            Color.parseColor("#7700e6"),//紫1
            Color.parseColor("#e00045"),//洋红2
            Color.parseColor("#00d8e0"),//青色3
            Color.parseColor("#36cf00"),//绿色4
            Color.parseColor("#fd7700"),//橙色5
            Color.parseColor("#205ade"),//蓝色6
            Color.parseColor("#d00f80"),//粉红7
            Color.parseColor("#e7d900")//黄色8
    };

    /**
     * OFF pauses at the end of a track. SINGLE repeats through MediaPlayer looping. ALL and ORDER
     * both move on to the next playlist entry with wrap-around. cyclePlayMode steps through the
     * modes in declared order.
     */
    private enum PlayMode { OFF, SINGLE, ALL, ORDER }

    /**
     * Bound to the main looper at construction, so updateRunnable can update views directly.
     */
    private Handler updateHandler = new Handler();
    /**
     * Per-frame update for both decks, posted every 20 ms. Each playing deck advances its album
     * angle, wave progress, wave position, time text, a visualizer level and its loop check. It
     * re-posts itself only while a deck plays, so pausing both decks ends the chain.
     * startUpdateLoop and the track loaders remove any pending post before posting, which keeps a
     * single chain so rotation does not run at double speed.
     */
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // --- Deck A Updates ---
            if (isPlayingA && mediaPlayerA != null) {
                // 每 20ms 一帧：一圈 360 度用 rotatePeriod 秒
                float rotationStep = 7.2f / rotatePeriodA * tempoA;
                // The step is 360 × 0.02 / period, scaled by tempo. With a period of 1.8 s and
                // tempo 1.0 it is 4 degrees, so one turn takes 90 frames, or 1.8 s.
                rotationA = (rotationA + rotationStep) % 360f;
                if (rotateAlbumViewA != null) rotateAlbumViewA.setPlaying(true);
                if (rotateAlbumViewA != null) rotateAlbumViewA.setRotation(rotationA);
                // Progress is position divided by duration: 30000 ms into a 120000 ms track gives
                // 0.25.
                if (waveProgressViewA != null) waveProgressViewA.setProgress((float) mediaPlayerA.getCurrentPosition() / mediaPlayerA.getDuration());

                if (waveViewLeft != null) waveViewLeft.setPosition(mediaPlayerA.getCurrentPosition());
                updateTimeText(mediaPlayerA, musicTimeTextA);
                // The level is a random value from 0.3 to 1.0; it is not taken from the audio.
                if (visualizerLeft != null) visualizerLeft.setProgress((float) (Math.random() * 0.7 + 0.3));

                // Loops are enforced only here. A loop can therefore run past its end by up to one
                // 20 ms tick, and it is only enforced while isPlayingA is set.
                checkLoopA();
            }

            // --- Deck B Updates ---
            if (isPlayingB && mediaPlayerB != null) {
                float rotationStep = 7.2f / rotatePeriodB * tempoB;
                rotationB = (rotationB + rotationStep) % 360f;
                if (rotateAlbumViewB != null) rotateAlbumViewB.setPlaying(true);
                if (rotateAlbumViewB != null) rotateAlbumViewB.setRotation(rotationB);
                if (waveProgressViewB != null) waveProgressViewB.setProgress((float) mediaPlayerB.getCurrentPosition() / mediaPlayerB.getDuration());

                if (waveViewRight != null) waveViewRight.setPosition(mediaPlayerB.getCurrentPosition());
                updateTimeText(mediaPlayerB, musicTimeTextB);
                if (visualizerRight != null) visualizerRight.setProgress((float) (Math.random() * 0.7 + 0.3));

                checkLoopB();
            }
            if (isPlayingA || isPlayingB) updateHandler.postDelayed(this, 20);
        }
    };

    /**
     * Builds the shared SoundPool for music playback and loads the sixteen sampler assets into it.
     * The pad listeners call soundPool.play, so this must run before any pad is tapped.
     */
    private void initSoundPool() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        // At most ten pad sounds can overlap.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(10)
                .setAudioAttributes(attributes)
                .build();

        loadSamples();
    }

    /**
     * Loads sampler1/01 to 08 and sampler2/09 to 16 from assets, keyed 1 to 8 in both maps. load
     * returns an id at once while decoding continues in the background, and each descriptor is
     * closed right after. A single IOException ends the whole method, so the keys after the
     * failing file stay missing and their pads do nothing.
     */
    private void loadSamples() {
        try {
            // Load Sampler 1 (Files 01-08)
            for (int i = 1; i <= 8; i++) {
                // %02d zero-pads the number, so i = 3 gives sampler1/03.m4a.
                String filename = String.format("sampler1/%02d.m4a", i);
                AssetFileDescriptor afd = getAssets().openFd(filename);
                int id = soundPool.load(afd, 1);
                afd.close();
                sampler1Map.put(i, id);
            }
            // Load Sampler 2 (Files 09-16), keys 1-8
            for (int i = 1; i <= 8; i++) {
                // Adding 8 shifts the file number: key 1 loads sampler2/09.m4a and key 8 loads
                // sampler2/16.m4a.
                String filename = String.format("sampler2/%02d.m4a", i + 8);
                AssetFileDescriptor afd = getAssets().openFd(filename);
                int id = soundPool.load(afd, 1);
                afd.close();
                sampler2Map.put(i, id);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires pads 1 to 8 of one sampler panel to soundMap. The map is looked up at tap time, so ids
     * added after binding still play, and a key without an id is silently ignored. Sounds play at
     * full volume on both channels with priority 1, no repeat and normal rate, independent of deck
     * and master volume.
     */
    private void setupSamplerListeners(View toolLayout, Map<Integer, Integer> soundMap) {
        if (toolLayout == null) return;
        // Containers
        int[] tvIds = {
                R.id.sampler_1_tone, R.id.sampler_2_tone, R.id.sampler_3_tone, R.id.sampler_4_tone,
                R.id.sampler_5_tone, R.id.sampler_6_tone, R.id.sampler_7_tone, R.id.sampler_8_tone
        };

        for (int i=0; i<tvIds.length; i++) {
            TextView tv = toolLayout.findViewById(tvIds[i]);
            if (tv != null) {
                // Captured per iteration, so the pad at array index 0 plays key 1.
                int key = i + 1;
                tv.setOnClickListener(v -> {
                    Integer soundId = soundMap.get(key);
                    if (soundId != null) {
                        soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
                    }
                });
            }
        }
    }

    /**
     * Shows one of four panels (0 cues, 1 loop, 2 first sampler, 3 second sampler) and marks its
     * tab as selected. Any other index hides all four panels.
     */
    private void showToolA(int index) {
        if(toolCuesA == null) return;
        toolCuesA.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        toolLoopA.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        toolSampler1A.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        toolSampler2A.setVisibility(index == 3 ? View.VISIBLE : View.GONE);

        btnCuesA.setSelected(index == 0);
        btnLoopA.setSelected(index == 1);
        btnSampler1A.setSelected(index == 2);
        btnSampler2A.setSelected(index == 3);
    }

    /**
     * Deck B copy of showToolA, using the same index mapping.
     */
    private void showToolB(int index) {
        if(toolCuesB == null) return;
        toolCuesB.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        toolLoopB.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        toolSampler1B.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        toolSampler2B.setVisibility(index == 3 ? View.VISIBLE : View.GONE);

        btnCuesB.setSelected(index == 0);
        btnLoopB.setSelected(index == 1);
        btnSampler1B.setSelected(index == 2);
        btnSampler2B.setSelected(index == 3);
    }

    /**
     * Binds deck B's eight loop buttons to toggleLoopB with their beat lengths. Each button's view
     * id also serves as its identity in activeLoopButtonIdB.
     */
    private void setupLoopListenersB(View toolLayout) {
        if (toolLayout == null) return;
        int[] loopIds = {
                R.id.loop_1_8, R.id.loop_1_4, R.id.loop_1_2, R.id.loop_1,
                R.id.loop_2, R.id.loop_4, R.id.loop_8, R.id.loop_16
        };
        // Beat multipliers, from 1/8 beat up to 16 beats
        float[] multipliers = { 0.125f, 0.25f, 0.5f, 1.0f, 2.0f, 4.0f, 8.0f, 16.0f };

        for (int i = 0; i < loopIds.length; i++) {
            final int id = loopIds[i];
            final float multiplier = multipliers[i];

            View v = toolLayout.findViewById(id);
            if (v != null) {
                v.setOnClickListener(view -> toggleLoopB(id, multiplier));
            }
        }
    }

    /**
     * Deck A counterpart of setupLoopListenersB. The two arrays pair by index, so loop_1_8 gets
     * 0.125 beats and loop_16 gets 16.
     */
    private void setupLoopListenersA(View toolLayout) {
        if (toolLayout == null) return;
        int[] loopIds = {
                R.id.loop_1_8, R.id.loop_1_4, R.id.loop_1_2, R.id.loop_1,
                R.id.loop_2, R.id.loop_4, R.id.loop_8, R.id.loop_16
        };
        // Beat multipliers, from 1/8 beat up to 16 beats
        float[] multipliers = { 0.125f, 0.25f, 0.5f, 1.0f, 2.0f, 4.0f, 8.0f, 16.0f };

        for (int i = 0; i < loopIds.length; i++) {
            final int id = loopIds[i];
            final float multiplier = multipliers[i];

            View v = toolLayout.findViewById(id);
            if (v != null) {
                v.setOnClickListener(view -> toggleLoopA(id, multiplier));
            }
        }
    }

    /**
     * Recolours the value text and the slider of the ten right EQ items with the right theme
     * colour. Items missing from the layout are skipped.
     */
    private void setupEqRightTint(View rightLayout) {
        if (rightLayout == null) return;
        int themeColor = ContextCompat.getColor(this, R.color.theme_color_right);

        int[] containerIds = {
                R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5,
                R.id.item_6, R.id.item_7, R.id.item_8, R.id.item_9, R.id.item_10
        };

        for (int containerId : containerIds) {
            View container = rightLayout.findViewById(containerId);
            if (container != null) {
                TextView tvValue = container.findViewById(R.id.equalizer_item_value);
                if (tvValue != null) tvValue.setTextColor(themeColor);

                VerticalCustomSeekBar3 seekBar = container.findViewById(R.id.equalizer_item_seek);
                if (seekBar != null) seekBar.setProgressColor(themeColor);
            }
        }
    }
    /**
     * Draws deck A's eight hot cue slots from cuePositionsA and binds their taps. resetCuesA and
     * restoreCueUI call it again to redraw after the array changes. setOnClickListener replaces
     * the earlier listeners, so repeated calls do not stack handlers.
     */
    private void setupCueListenersA(View toolLayout) {
        if (toolLayout == null) return;

        int[] cueContainerIds = {
                R.id.cues_1, R.id.cues_2, R.id.cues_3, R.id.cues_4,
                R.id.cues_5, R.id.cues_6, R.id.cues_7, R.id.cues_8
        };

        int[] bgIds = {
                R.drawable.cues_bg_1_selector, R.drawable.cues_bg_2_selector,
                R.drawable.cues_bg_3_selector, R.drawable.cues_bg_4_selector,
                R.drawable.cues_bg_5_selector, R.drawable.cues_bg_6_selector,
                R.drawable.cues_bg_7_selector, R.drawable.cues_bg_8_selector
        };

        String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H"};

        // Slot i uses container cues_(i+1), background selector i+1 and letter i, so slot 0 is A
        // and slot 7 is H.
        for (int i = 0; i < 8; i++) {
            final int idx = i;
            View container = toolLayout.findViewById(cueContainerIds[idx]);
            if (container != null) {
                container.setBackgroundResource(bgIds[idx]);

                // 找到 "time" 和 "name"
                TextView tvTime = container.findViewById(R.id.time);
                TextView tvName = container.findViewById(R.id.name);

                // 找到 "delete"
                View btnDelete = container.findViewById(R.id.delete);

                if (tvName != null) {
                    tvName.setText(letters[idx]);
                }

                // 是否已经记录了这个 cue
                boolean hasData = cuePositionsA[idx] > 0;

                // Init 如果有数据 time 显示，name 隐藏
                if (tvTime != null) {
                    // A filled slot shows its time in place of its letter; for example, 93000 ms
                    // shows as 01:33.
                    tvTime.setText(hasData ? formatTime(cuePositionsA[idx]) : "00:00");
                    tvTime.setVisibility(hasData ? View.VISIBLE : View.GONE);
                }
                if (tvName != null) {
                    tvName.setVisibility(hasData ? View.GONE : View.VISIBLE);
                }

                // Init  设置当前 点 是否选中 selected
                container.setSelected(hasData);

                // Init 清除模式下，有数据显示 delete，没有，不显示 delete
                if (btnDelete != null) {
                    // The delete button shows only in clear mode and only on filled slots, the
                    // same rule updateDeleteVisibilityA applies later.
                    btnDelete.setVisibility((isClearModeA && hasData) ? View.VISIBLE : View.GONE);
                }

                // A tap jumps to a filled slot or stores the current position in an empty one.
                // Nothing happens in clear mode or when no player exists.
                container.setOnClickListener(v -> {
                    if (isClearModeA) return;

                    if (mediaPlayerA != null) {
                        // A non-zero value means the slot is filled, so the tap seeks there
                        // instead of overwriting it.
                        if (cuePositionsA[idx] != 0) {
                            // jmp
                            mediaPlayerA.seekTo((int) cuePositionsA[idx]);
                        } else {
                            // set
                            int currentPos = mediaPlayerA.getCurrentPosition();
                            // The marker position is a ratio of the track: a cue at 45000 ms on a
                            // 180000 ms track sits at 0.25 of the bar.
                            cuePositionsA[idx] = currentPos;

                            // Calc pos ratio
                            float posRatio = (float) currentPos / mediaPlayerA.getDuration();

                            // UI update
                            tvTime.setText(formatTime(cuePositionsA[idx]));
                            tvTime.setVisibility(View.VISIBLE);
                            tvName.setVisibility(View.GONE);
                            container.setSelected(true);

                            if (waveProgressViewA != null) {
                                waveProgressViewA.addMarker(idx, posRatio, CUE_COLORS[idx]);
                            }
                        }
                    }
                });

                if (btnDelete != null) {
                    // The delete handler receives the views captured here, so it updates this slot
                    // without looking the views up again.
                    btnDelete.setOnClickListener(v -> deleteCueA(idx, container, tvTime, tvName, btnDelete));
                }
            }
        }
    }

    /**
     * Deck B copy of setupCueListenersA. It reads cuePositionsB, isClearModeB and mediaPlayerB,
     * and draws markers on waveProgressViewB.
     */
    private void setupCueListenersB(View toolLayout) {
        if (toolLayout == null) return;

        int[] cueContainerIds = {
                R.id.cues_1, R.id.cues_2, R.id.cues_3, R.id.cues_4,
                R.id.cues_5, R.id.cues_6, R.id.cues_7, R.id.cues_8
        };

        int[] bgIds = {
                R.drawable.cues_bg_1_selector, R.drawable.cues_bg_2_selector,
                R.drawable.cues_bg_3_selector, R.drawable.cues_bg_4_selector,
                R.drawable.cues_bg_5_selector, R.drawable.cues_bg_6_selector,
                R.drawable.cues_bg_7_selector, R.drawable.cues_bg_8_selector
        };

        String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H"};

        for (int i = 0; i < 8; i++) {
            final int idx = i;
            View container = toolLayout.findViewById(cueContainerIds[idx]);
            if (container != null) {
                container.setBackgroundResource(bgIds[idx]);

                // 找到 "time" 和 "name"
                TextView tvTime = container.findViewById(R.id.time);
                TextView tvName = container.findViewById(R.id.name);

                // 找到 "delete"
                View btnDelete = container.findViewById(R.id.delete);

                if (tvName != null) {
                    tvName.setText(letters[idx]);
                }

                // 是否已经记录了这个 cue
                boolean hasData = cuePositionsB[idx] > 0;

                // Init 如果有数据 time 显示，name 隐藏
                if (tvTime != null) {
                    tvTime.setText(hasData ? formatTime(cuePositionsB[idx]) : "00:00");
                    tvTime.setVisibility(hasData ? View.VISIBLE : View.GONE);
                }
                if (tvName != null) {
                    tvName.setVisibility(hasData ? View.GONE : View.VISIBLE);
                }

                // Init  设置当前 点 是否选中 selected
                container.setSelected(hasData);

                // Init 清除模式下，有数据显示 delete，没有，不显示 delete
                if (btnDelete != null) {
                    btnDelete.setVisibility((isClearModeB && hasData) ? View.VISIBLE : View.GONE);
                }

                container.setOnClickListener(v -> {
                    if (isClearModeB) return;

                    if (mediaPlayerB != null) {
                        if (cuePositionsB[idx] != 0) {
                            // jmp
                            mediaPlayerB.seekTo((int) cuePositionsB[idx]);
                        } else {
                            // set
                            int currentPos = mediaPlayerB.getCurrentPosition();
                            cuePositionsB[idx] = currentPos;

                            // Calc pos ratio
                            float posRatio = (float) currentPos / mediaPlayerB.getDuration();

                            // UI update
                            tvTime.setText(formatTime(cuePositionsB[idx]));
                            tvTime.setVisibility(View.VISIBLE);
                            tvName.setVisibility(View.GONE);
                            container.setSelected(true);

                            if (waveProgressViewB != null) {
                                waveProgressViewB.addMarker(idx, posRatio, CUE_COLORS[idx]);
                            }
                        }
                    }
                });

                if (btnDelete != null) {
                    btnDelete.setOnClickListener(v -> deleteCueB(idx, container, tvTime, tvName, btnDelete));
                }
            }
        }
    }

    /**
     * Starts, moves or stops deck A's loop. Pressing the active button again stops the loop. Any
     * other button, or any button while no loop runs, starts a new loop at the current position,
     * lasting that many beats at baseBpmA. Switching buttons restarts the loop from the current
     * position rather than extending the old one.
     */
    private void toggleLoopA(int buttonId, float beatFraction) {
        if (mediaPlayerA == null) return;

        if (isLoopActiveA && activeLoopButtonIdA == buttonId) {
            // 再次点击同一个按钮，关闭 Loop
            isLoopActiveA = false;
            activeLoopButtonIdA = -1;
            updateLoopButtonStatesA(null);
        } else {
            // 启动 Loop 从当前位置开始
            isLoopActiveA = true;
            // At 128 BPM one beat is 60000 / 128 = 468.75 ms. loop_1_8 therefore spans 58.59 ms,
            // truncated to 58, and loop_16 spans 7500 ms.
            activeLoopButtonIdA = buttonId;

            // 设置循环的开始结束
            loopStartA = mediaPlayerA.getCurrentPosition();

            // Beat 时间 = 60000/BPM 毫秒
            loopEndA = loopStartA + (long) (60000f / baseBpmA * beatFraction);

            // 视觉 反应
            View btn = toolLoopA.findViewById(buttonId);
            // Highlights only the pressed button and clears the others.
            updateLoopButtonStatesA(btn);
        }
    }

    /**
     * Deck B copy of toggleLoopA, using baseBpmB and toolLoopB.
     */
    private void toggleLoopB(int buttonId, float beatFraction) {
        if (mediaPlayerB == null) return;

        if (isLoopActiveB && activeLoopButtonIdB == buttonId) {
            // 再次点击同一个按钮，关闭 Loop
            isLoopActiveB = false;
            activeLoopButtonIdB = -1;
            updateLoopButtonStatesB(null);
        } else {
            // 启动 Loop 从当前位置开始
            isLoopActiveB = true;
            activeLoopButtonIdB = buttonId;

            // 设置循环的开始结束
            loopStartB = mediaPlayerB.getCurrentPosition();

            // Beat 时间 = 60000/BPM 毫秒
            loopEndB = loopStartB + (long) (60000f / baseBpmB * beatFraction);

            // 视觉 反应
            View btn = toolLoopB.findViewById(buttonId);
            updateLoopButtonStatesB(btn);
        }
    }

    /**
     * Selects the button that equals activeBtn and clears the rest. Passing null clears all eight.
     */
    private void updateLoopButtonStatesB(View activeBtn) {
        int[] loopIds = {R.id.loop_1_8, R.id.loop_1_4, R.id.loop_1_2, R.id.loop_1, R.id.loop_2, R.id.loop_4, R.id.loop_8, R.id.loop_16};
        for (int id : loopIds) {
            View b = toolLoopB.findViewById(id);
            if (b != null) b.setSelected(b == activeBtn);
        }
    }

    /**
     * Same as updateLoopButtonStatesB, for deck A's loop panel.
     */
    private void updateLoopButtonStatesA(View activeBtn) {
        int[] loopIds = {R.id.loop_1_8, R.id.loop_1_4, R.id.loop_1_2, R.id.loop_1, R.id.loop_2, R.id.loop_4, R.id.loop_8, R.id.loop_16};
        for (int id : loopIds) {
            View b = toolLoopA.findViewById(id);
            if (b != null) b.setSelected(b == activeBtn);
        }
    }

    /**
     * Called on each tick from updateRunnable. As soon as the position is at or past loopEndA it
     * seeks back to loopStartA, so the jump happens on the first tick after the end.
     */
    private void checkLoopA() {
        if (!isLoopActiveA || mediaPlayerA == null) return;
        int currentPos = mediaPlayerA.getCurrentPosition();
        if (currentPos >= loopEndA) {
            mediaPlayerA.seekTo((int) loopStartA);
        }
    }
    /**
     * Deck B copy of checkLoopA.
     */
    private void checkLoopB() {
        if (!isLoopActiveB || mediaPlayerB == null) return;
        int currentPos = mediaPlayerB.getCurrentPosition();
        if (currentPos >= loopEndB) {
            mediaPlayerB.seekTo((int) loopStartB);
        }
    }

    /**
     * Empties slot idx and returns its view to the letter state: time hidden, letter shown, delete
     * hidden, not selected, marker removed. The slot is then 0, so the next tap stores a new cue
     * there.
     */
    private void deleteCueA(int idx, View container, TextView tvTime, TextView tvName, View btnDelete) {
        // cuePositions  归零
        cuePositionsA[idx] = 0;
        tvTime.setVisibility(View.GONE);
        tvName.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.GONE);
        container.setSelected(false);

        if (waveProgressViewA != null) {
            waveProgressViewA.removeMarker(idx);
        }
    }

    /**
     * Deck B copy of deleteCueA.
     */
    private void deleteCueB(int idx, View container, TextView tvTime, TextView tvName, View btnDelete) {
        // cuePositions  归零
        cuePositionsB[idx] = 0;
        tvTime.setVisibility(View.GONE);
        tvName.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.GONE);
        container.setSelected(false);

        if (waveProgressViewB != null) {
            waveProgressViewB.removeMarker(idx);
        }
    }

    /**
     * Clears all eight cues and their markers, redraws the slots through setupCueListenersA and
     * forgets the main cue. It runs whenever deck A gets a new track, so cues never point into the
     * previous track.
     */
    private void resetCuesA() {
        // 清除掉之前的 cues 信息，并刷新 cues 的外观
        for (int i = 0; i < 8; i++) {
            cuePositionsA[i] = 0;
        }

        if (waveProgressViewA != null) {
            for (int i = 0; i < 8; i++) {
                waveProgressViewA.removeMarker(i);
            }
        }

        setupCueListenersA(toolCuesA);
        mainCuePosA = -1;
    }

    /**
     * Deck B copy of resetCuesA.
     */
    private void resetCuesB() {
        // 清除掉之前的 cues 信息，并刷新 cues 的外观
        for (int i = 0; i < 8; i++) {
            cuePositionsB[i] = 0;
        }

        if (waveProgressViewB != null) {
            for (int i = 0; i < 8; i++) {
                waveProgressViewB.removeMarker(i);
            }
        }

        setupCueListenersB(toolCuesB);
        mainCuePosB = -1;
    }

    /**
     * Handles PickerActivity's result. The chosen AudioModel arrives as the serializable extra
     * audio, together with the deck and mode strings. Mode load puts the track on the deck at
     * once; any other mode, including none, queues it. A cancelled result or a missing track does
     * nothing.
     */
    private void initPickerLauncher() {
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                AudioModel selected = (AudioModel) result.getData().getSerializableExtra("audio");
                String deck = result.getData().getStringExtra("deck");
                String mode = result.getData().getStringExtra("mode");

                if (selected != null) {
                    if ("load".equals(mode)) {
                        loadAudioOnDeck(deck, selected);
                    } else {
                        addToPlaylist(deck, selected);
                    }
                }
            }
        });
    }

    /**
     * Passes the requesting deck to PickerActivity. The result handler reads deck and mode back
     * from the returned intent.
     */
    private void openPicker(String deck) {
        Intent intent = new Intent(this, PickerActivity.class);
        intent.putExtra("deck", deck);
        pickerLauncher.launch(intent);
    }

    /**
     * Appends to deck A for left and to deck B for any other string. When no track was selected
     * yet, the first queued track sets the index to 0 but is not loaded. It plays only after next
     * or previous, or on the next launch, when loadSavedState loads the saved index.
     */
    private void addToPlaylist(String deck, AudioModel audio) {
        if ("left".equals(deck)) {
            playlistA.add(audio);
            if (currentTrackIndexA == -1) currentTrackIndexA = 0;
        } else {
            playlistB.add(audio);
            if (currentTrackIndexB == -1) currentTrackIndexB = 0;
        }
        Toast.makeText(this, "Added to Playlist: " + audio.getTitle(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces a deck's player much as loadAudioOnDeck does, but leaves isPlaying, the play button
     * and the update loop untouched. A failed open only prints the exception and leaves the new
     * unprepared player in place.
     */
    private void loadAudioKeepingPlayState(String deck, AudioModel audio) {
        Bitmap art = getAlbumArt(audio.getPath());

        // 暂时生成 2000 个随机数据点作为波形
        float[] mockWave = generateMockWave(2000);

        if ("left".equals(deck)) {
            if (mediaPlayerA != null) { mediaPlayerA.stop(); mediaPlayerA.release(); }
            mediaPlayerA = new MediaPlayer();
            try {
                mediaPlayerA.setDataSource(audio.getPath());
                mediaPlayerA.prepare();
                // Check if player should loop
                mediaPlayerA.setLooping(currentPlayModeA == PlayMode.SINGLE);

                // Set Completion Listener
                mediaPlayerA.setOnCompletionListener(mp -> handleDeckACompletion());

                if (musicTitleTextA != null) musicTitleTextA.setText(audio.getTitle());
                if (rotateAlbumViewA != null) rotateAlbumViewA.setAlbumArt(art);

                if (waveViewLeft != null) {
                    waveViewLeft.setWaveData(mockWave, mediaPlayerA.getDuration());

                    waveViewLeft.setPosition(0);
                }

                // setEnabled carries the deck's EQ switch state over to the new session; any
                // failure is ignored.
                try { eqA = new Equalizer(0, mediaPlayerA.getAudioSessionId()); eqA.setEnabled(isEqEnabledA); } catch (Exception e){}

                updateAllVolumes();
                updatePlaybackSpeed(mediaPlayerA, tempoA, isPitchActiveA);

                resetCuesA();
                isLoopActiveA = false;
                activeLoopButtonIdA = -1;

            } catch (IOException e) { e.printStackTrace(); }
        } else {
            if (mediaPlayerB != null) { mediaPlayerB.stop(); mediaPlayerB.release(); }
            mediaPlayerB = new MediaPlayer();
            try {
                mediaPlayerB.setDataSource(audio.getPath());
                mediaPlayerB.prepare();
                // Check if player should loop
                mediaPlayerB.setLooping(currentPlayModeB == PlayMode.SINGLE);

                // Set Completion Listener
                mediaPlayerB.setOnCompletionListener(mp -> handleDeckBCompletion());

                if (musicTitleTextB != null) musicTitleTextB.setText(audio.getTitle());
                if (rotateAlbumViewB != null) rotateAlbumViewB.setAlbumArt(art);

                if (waveViewRight != null) {
                    waveViewRight.setWaveData(mockWave, mediaPlayerB.getDuration());
                    waveViewRight.setPosition(0);
                }

                try { eqB = new Equalizer(0, mediaPlayerB.getAudioSessionId()); eqB.setEnabled(isEqEnabledB); } catch (Exception e){}

                updateAllVolumes();

                updatePlaybackSpeed(mediaPlayerB, tempoB, isPitchActiveB);

                resetCuesB();
                isLoopActiveB = false;
                activeLoopButtonIdB = -1;

            } catch (IOException e) { e.printStackTrace(); }
        }
    }

    /**
     * Puts a track on a deck in a paused state; left means A and any other string means B. The old
     * player and equalizer are released first, then a new player is prepared synchronously from
     * the file path. Looping follows SINGLE mode and completion goes to the deck's handler. The
     * title, art and a random wave are shown, volume and tempo are reapplied, cues and loop are
     * cleared and the update loop restarts. Callers that want playback, such as playNextTrack,
     * start it afterwards.
     */
    private void loadAudioOnDeck(String deck, AudioModel audio) {
        // Album art is read before the old player is torn down. A file without embedded art gives
        // null.
        Bitmap art = getAlbumArt(audio.getPath());

        // 暂时生成 2000 个随机数据点作为波形
        float[] mockWave = generateMockWave(2000);

        if ("left".equals(deck)) {
            if (mediaPlayerA != null) { mediaPlayerA.stop(); mediaPlayerA.release(); }
            if (eqA != null) { eqA.release(); eqA = null; }
            mediaPlayerA = new MediaPlayer();
            try {
                mediaPlayerA.setDataSource(audio.getPath());
                mediaPlayerA.prepare();
                // Check if player should loop
                mediaPlayerA.setLooping(currentPlayModeA == PlayMode.SINGLE);

                // Set Completion Listener
                mediaPlayerA.setOnCompletionListener(mp -> handleDeckACompletion());

                // The new player is paused, so the deck flag and the play button are reset to
                // match, whatever the old track was doing.
                isPlayingA = false;
                if (playPauseBtnA != null) playPauseBtnA.setSelected(false);

                if (musicTitleTextA != null) musicTitleTextA.setText(audio.getTitle());
                if (rotateAlbumViewA != null) rotateAlbumViewA.setAlbumArt(art);

                if (waveViewLeft != null) {
                    // The wave view gets the duration so its x axis spans the whole track. The
                    // 2000 samples are random.
                    waveViewLeft.setWaveData(mockWave, mediaPlayerA.getDuration());

                    waveViewLeft.setPosition(0);
                }

                // An Equalizer is bound to one audio session, so each new player needs its own.
                // Failures are ignored, leaving eqA null.
                try { eqA = new Equalizer(0, mediaPlayerA.getAudioSessionId()); eqA.setEnabled(isEqEnabledA); } catch (Exception e){}

                updateAllVolumes();
                // Has no effect here because the player is not playing yet. togglePlayPauseA
                // reapplies the tempo after start().
                updatePlaybackSpeed(mediaPlayerA, tempoA, isPitchActiveA);

                // Cue positions belonged to the previous track, so they are cleared.
                // loadSavedState rereads the saved cues after this call.
                resetCuesA();
                isLoopActiveA = false;
                activeLoopButtonIdA = -1;


                // Removing and then posting keeps one tick chain running, which also serves the
                // other deck.
                updateHandler.removeCallbacks(updateRunnable);
                updateHandler.post(updateRunnable);

            } catch (IOException e) {
                e.printStackTrace();
                // The old player is gone, so a track that cannot be opened leaves the deck empty.
                mediaPlayerA.release(); mediaPlayerA = null;
                isPlayingA = false;
                if (playPauseBtnA != null) playPauseBtnA.setSelected(false);
                if (musicTitleTextA != null) musicTitleTextA.setText("No Track Loaded");
                Toast.makeText(this, "Could not open " + audio.getTitle(), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (mediaPlayerB != null) { mediaPlayerB.stop(); mediaPlayerB.release(); }
            if (eqB != null) { eqB.release(); eqB = null; }
            mediaPlayerB = new MediaPlayer();
            try {
                mediaPlayerB.setDataSource(audio.getPath());
                mediaPlayerB.prepare();
                // Check if player should loop
                mediaPlayerB.setLooping(currentPlayModeB == PlayMode.SINGLE);

                // Set Completion Listener
                mediaPlayerB.setOnCompletionListener(mp -> handleDeckBCompletion());

                isPlayingB = false;
                playPauseBtnB.setSelected(false);

                if (musicTitleTextB != null) musicTitleTextB.setText(audio.getTitle());
                if (rotateAlbumViewB != null) rotateAlbumViewB.setAlbumArt(art);

                if (waveViewRight != null) {
                    waveViewRight.setWaveData(mockWave, mediaPlayerB.getDuration());
                    waveViewRight.setPosition(0);
                }

                try { eqB = new Equalizer(0, mediaPlayerB.getAudioSessionId()); eqB.setEnabled(isEqEnabledB); } catch (Exception e){}

                updateAllVolumes();

                updatePlaybackSpeed(mediaPlayerB, tempoB, isPitchActiveB);

                resetCuesB();
                isLoopActiveB = false;
                activeLoopButtonIdB = -1;

                updateHandler.removeCallbacks(updateRunnable);
                updateHandler.post(updateRunnable);

            } catch (IOException e) {
                e.printStackTrace();
                // The old player is gone, so a track that cannot be opened leaves the deck empty.
                mediaPlayerB.release(); mediaPlayerB = null;
                isPlayingB = false;
                if (playPauseBtnB != null) playPauseBtnB.setSelected(false);
                if (musicTitleTextB != null) musicTitleTextB.setText("No Track Loaded");
                Toast.makeText(this, "Could not open " + audio.getTitle(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * SINGLE never reaches here because the player itself loops. OFF, or an empty playlist, leaves
     * the deck paused at the end.
     */
    private void handleDeckACompletion() {
        if (currentPlayModeA == PlayMode.SINGLE) return; // Handled by looping=true

        // SINGLE loops, OFF stops; only ALL and ORDER go on to the next track.
        if ((currentPlayModeA == PlayMode.ALL || currentPlayModeA == PlayMode.ORDER) && !playlistA.isEmpty()) {
            // isPlayingA is still true at completion, so playNextTrack sees the deck as playing
            // and starts the next track. With OFF, or an empty playlist, a playing deck is toggled
            // to paused so the flag and views match the stopped player.
            playNextTrack("left");
        } else if (isPlayingA) togglePlayPauseA();
    }

    /**
     * Deck B counterpart of handleDeckACompletion. SINGLE returns at once, ALL or ORDER with a
     * queued track advances, and otherwise a playing deck is toggled to paused.
     */
    private void handleDeckBCompletion() {
        // Single is handled by MediaPlayer.setLooping(true)
        if (currentPlayModeB == PlayMode.SINGLE) return;

        if ((currentPlayModeB == PlayMode.ALL || currentPlayModeB == PlayMode.ORDER) && !playlistB.isEmpty()) {
            playNextTrack("right");
        } else if (isPlayingB) togglePlayPauseB();
    }

    /**
     * Chooses the next index, loads that track and resumes playback if the deck was playing.
     * Shuffle picks uniformly from the whole list and can pick the current track again. Otherwise
     * the index steps forward with wrap-around: index 2 of 3 goes to 0, and -1 goes to 0. An empty
     * playlist does nothing.
     */
    private void playNextTrack(String deck) {
        if ("left".equals(deck)) {
            if (playlistA.isEmpty()) return;
            int nextIndex;
            if (isShuffleA) {
                nextIndex = new Random().nextInt(playlistA.size());
            } else {
                // ORDER or ALL
                nextIndex = (currentTrackIndexA + 1) % playlistA.size();
            }
            currentTrackIndexA = nextIndex;
            // Captured before loading, because loadAudioOnDeck resets isPlayingA to false.
            boolean wasPlaying = isPlayingA;
            loadAudioOnDeck(deck, playlistA.get(nextIndex));
            if (wasPlaying) togglePlayPauseA();
        } else {
            if (playlistB.isEmpty()) return;
            int nextIndex;
            if (isShuffleB) {
                nextIndex = new Random().nextInt(playlistB.size());
            } else {
                // ORDER or ALL
                nextIndex = (currentTrackIndexB + 1) % playlistB.size();
            }
            currentTrackIndexB = nextIndex;
            boolean wasPlaying = isPlayingB;
            loadAudioOnDeck(deck, playlistB.get(nextIndex));
            if (wasPlaying) togglePlayPauseB();
        }
    }

    /**
     * Steps back with wrap-around and ignores shuffle: index 0 of 3 goes to 2. Adding the size
     * before % keeps the result non-negative, since Java's % keeps the sign of a negative left
     * operand. Playback resumes the same way as in playNextTrack.
     */
    private void playPrevTrack(String deck) {
        if ("left".equals(deck)) {
            if (playlistA.isEmpty()) return;

            currentTrackIndexA = (currentTrackIndexA - 1 + playlistA.size()) % playlistA.size();

            boolean wasPlaying = isPlayingA;
            loadAudioOnDeck(deck, playlistA.get(currentTrackIndexA));
            if (wasPlaying) togglePlayPauseA();
        } else {
            if (playlistB.isEmpty()) return;

            currentTrackIndexB = (currentTrackIndexB - 1 + playlistB.size()) % playlistB.size();

            boolean wasPlaying = isPlayingB;
            loadAudioOnDeck(deck, playlistB.get(currentTrackIndexB));
            if (wasPlaying) togglePlayPauseB();
        }
    }

    /**
     * Shuffle only changes how playNextTrack picks; playPrevTrack always steps back in order.
     */
    private void toggleShuffleA() { isShuffleA = !isShuffleA; updateShuffleVisualsA(); }
    private void toggleShuffleB() { isShuffleB = !isShuffleB; updateShuffleVisualsB(); }

    /**
     * Cycles OFF, SINGLE, ALL, ORDER and back to OFF. Looping is set on the live player at once,
     * so SINGLE takes effect for the current track and not only after the next load.
     */
    private void cyclePlayModeA() {
        switch (currentPlayModeA) {
            case OFF: currentPlayModeA = PlayMode.SINGLE; break;
            case SINGLE: currentPlayModeA = PlayMode.ALL; break;
            case ALL: currentPlayModeA = PlayMode.ORDER; break;
            case ORDER: currentPlayModeA = PlayMode.OFF; break;
        }
        if (mediaPlayerA != null) mediaPlayerA.setLooping(currentPlayModeA == PlayMode.SINGLE);
        updatePlayModeVisualsA();
    }
    private void cyclePlayModeB() {
        switch (currentPlayModeB) {
            case OFF: currentPlayModeB = PlayMode.SINGLE; break;
            case SINGLE: currentPlayModeB = PlayMode.ALL; break;
            case ALL: currentPlayModeB = PlayMode.ORDER; break;
            case ORDER: currentPlayModeB = PlayMode.OFF; break;
        }
        if (mediaPlayerB != null) mediaPlayerB.setLooping(currentPlayModeB == PlayMode.SINGLE);
        updatePlayModeVisualsB();
    }

    /**
     * Has effect only while the player is playing. Callers therefore reapply tempo right after
     * start(). When shiftPitch is true the pitch follows the rate (speed 1.05 gives pitch 1.05).
     * When false the pitch stays at 1.0. Exceptions from setPlaybackParams are swallowed.
     */
    private void updatePlaybackSpeed(MediaPlayer player, float rate, boolean shiftPitch) {
        try {
            if (player != null && player.isPlaying()) {
                float pitch = shiftPitch ? rate : 1.0f;
                PlaybackParams params = player.getPlaybackParams().setSpeed(rate).setPitch(pitch);
                player.setPlaybackParams(params);
            }
        } catch (Exception e) {}
    }

    /**
     * Maps a 0 to 100 control value linearly onto the equalizer's level range in millibels. With a
     * range of -1500 to 1500, progress 50 gives 0 and progress 20 gives -1500 + 3000 × 0.2 = -900.
     * Any exception from the equalizer is caught and printed.
     */
    private void setEqBand(Equalizer eq, int bandIdx, int progress) {
        if (eq == null) return;
        try {
            short[] range = eq.getBandLevelRange();
            short min = range[0]; short max = range[1];
            short newLevel = (short) (min + (max - min) * (progress / 100f));
            eq.setBandLevel((short) bandIdx, newLevel);
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Turns one knob into a filter. Below 45 it drops band 4 to the bottom of the range and band 3
     * to 20 percent, cutting highs. Above 55 it does the same to bands 0 and 1, cutting lows. From
     * 45 to 55 it sets all four bands to the middle of the range. Band 2 is never touched.
     */
    private void applyFilter(Equalizer eq, int val) {
        if (eq == null) return;
        if (val < 45) { setEqBand(eq, 4, 0); setEqBand(eq, 3, 20); }
        else if (val > 55) { setEqBand(eq, 0, 0); setEqBand(eq, 1, 20); }
        else { setEqBand(eq, 0, 50); setEqBand(eq, 1, 50); setEqBand(eq, 3, 50); setEqBand(eq, 4, 50); }
    }

    /**
     * Sets each deck to masterVolume × its gain on both channels; for example, 0.5 × 1.6 gives
     * 0.8. It also overwrites any left/right balance the Rotate effect set.
     */
    private void updateAllVolumes() {
        if (mediaPlayerA != null) {
            float vol = masterVolume * gainA;
            mediaPlayerA.setVolume(vol, vol);
        }
        if (mediaPlayerB != null) {
            float vol = masterVolume * gainB;
            mediaPlayerB.setVolume(vol, vol);
        }
    }

    /**
     * Returns the embedded cover decoded as a Bitmap, or null when the file has none or reading
     * fails. The retriever is released in finally on both paths.
     */
    private Bitmap getAlbumArt(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            mmr.setDataSource(path);
            byte[] art = mmr.getEmbeddedPicture();
            if (art != null) {
                bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Flips clear mode, switches the button text between CLEAR and DONE and refreshes the delete
     * buttons. While clear mode is on, cue taps are ignored, so deleting is the only cue action.
     */
    private void toggleClearModeA() {
        // Clear 只影响 cues 的 delete 显示

        isClearModeA = !isClearModeA;
        if(btnClearA != null) btnClearA.setText(isClearModeA ? "DONE" : "CLEAR");

        // 刷新 tool_cues 的显示，通过判断 是否有数据确定是否显示
        updateDeleteVisibilityA(isClearModeA);
    }

    /**
     * Deck B copy of toggleClearModeA.
     */
    private void toggleClearModeB() {
        // Clear 只影响 cues 的 delete 显示

        isClearModeB = !isClearModeB;
        if(btnClearB != null) btnClearB.setText(isClearModeB ? "DONE" : "CLEAR");

        // 刷新 tool_cues 的显示，通过判断 是否有数据确定是否显示
        updateDeleteVisibilityB(isClearModeB);
    }

    /**
     * Shows each slot's delete button only when show is true and the slot is filled; show false
     * hides all eight. Slot i pairs with cuePositionsB[i] through the order of the container ids.
     */
    private void updateDeleteVisibilityB(boolean show) {
        if(toolCuesB == null) return;

        int[] containerIds = {
                R.id.cues_1, R.id.cues_2, R.id.cues_3, R.id.cues_4,
                R.id.cues_5, R.id.cues_6, R.id.cues_7, R.id.cues_8
        };

        for (int i = 0; i < containerIds.length; i++) {
            View container = toolCuesB.findViewById(containerIds[i]);
            if (container != null) {
                View btnDelete = container.findViewById(R.id.delete);

                if (btnDelete != null) {
                    // 不显示时全部隐藏；显示时只有记录过的才显示
                    boolean shouldShow = show && (cuePositionsB[i] > 0);
                    btnDelete.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Deck A copy of updateDeleteVisibilityB.
     */
    private void updateDeleteVisibilityA(boolean show) {
        if(toolCuesA == null) return;

        int[] containerIds = {
                R.id.cues_1, R.id.cues_2, R.id.cues_3, R.id.cues_4,
                R.id.cues_5, R.id.cues_6, R.id.cues_7, R.id.cues_8
        };

        for (int i = 0; i < containerIds.length; i++) {
            View container = toolCuesA.findViewById(containerIds[i]);
            if (container != null) {
                View btnDelete = container.findViewById(R.id.delete);

                if (btnDelete != null) {
                    // 不显示时全部隐藏；显示时只有记录过的才显示
                    boolean shouldShow = show && (cuePositionsA[i] > 0);
                    btnDelete.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Shows the icon for the current mode. It runs after each cycle and after saved state is
     * loaded.
     */
    private void updatePlayModeVisualsA() {
        if(btnPlayModeA == null) return;
        switch (currentPlayModeA) {
            case OFF: btnPlayModeA.setImageResource(R.drawable.vector_mode_loop_off); break;
            case SINGLE: btnPlayModeA.setImageResource(R.drawable.vector_mode_loop_single); break;
            case ALL: btnPlayModeA.setImageResource(R.drawable.vector_mode_loop_all); break;
            case ORDER: btnPlayModeA.setImageResource(R.drawable.vector_order); break;
        }
    }

    private void updatePlayModeVisualsB() {
        if(btnPlayModeB == null) return;
        switch (currentPlayModeB) {
            case OFF: btnPlayModeB.setImageResource(R.drawable.vector_mode_loop_off); break;
            case SINGLE: btnPlayModeB.setImageResource(R.drawable.vector_mode_loop_single); break;
            case ALL: btnPlayModeB.setImageResource(R.drawable.vector_mode_loop_all); break;
            case ORDER: btnPlayModeB.setImageResource(R.drawable.vector_order); break;
        }
    }

    private void updateShuffleVisualsA() {
        if (btnShuffleA == null) return;

        if (isShuffleA) {
            btnShuffleA.setImageResource(R.drawable.vector_mode_shuffle_on);
        } else {
            btnShuffleA.setImageResource(R.drawable.vector_mode_shuffle_off);
        }
    }

    private void updateShuffleVisualsB() {
        if (btnShuffleB == null) return;

        if (isShuffleB) {
            btnShuffleB.setImageResource(R.drawable.vector_mode_shuffle_on);
        } else {
            btnShuffleB.setImageResource(R.drawable.vector_mode_shuffle_off);
        }
    }

    /**
     * Dims a panel's sliders, reset button and preset picker to 40 percent opacity when its EQ is
     * off, and shows them at full opacity when on. The views stay clickable; their handlers check
     * the EQ flag instead.
     */
    private void setEqEnabledUI(View layout, boolean enabled) {
        if (layout == null) return;
        float alpha = enabled ? 1.0f : 0.4f;
        View content = layout.findViewById(R.id.eq_item_layout);
        if (content != null) content.setAlpha(alpha);
        View reset = layout.findViewById(R.id.reset);
        if (reset != null) reset.setAlpha(alpha);
        View eqEffect = layout.findViewById(R.id.eq_effect_layout);
        if (eqEffect != null) eqEffect.setAlpha(alpha);
    }

    /**
     * Matches the switch image and the panel dimming to isEqEnabledA. eqLayout must already be
     * bound.
     */
    private void updateEqVisualsA() {
        if (eqSwitchA != null) eqSwitchA.setImageResource(isEqEnabledA ? R.drawable.eq_switch_on_left : R.drawable.eq_switch_off);
        setEqEnabledUI(eqLayout.findViewById(R.id.eq_layout_left), isEqEnabledA);
    }

    private void updateEqVisualsB() {
        if (eqSwitchB != null) eqSwitchB.setImageResource(isEqEnabledB ? R.drawable.eq_switch_on_right : R.drawable.eq_switch_off);
        setEqEnabledUI(eqLayout.findViewById(R.id.eq_layout_right), isEqEnabledB);
    }

    /**
     * Flips the deck's EQ flag and enables or disables the live equalizer. Each track load applies
     * the flag to the new Equalizer, so it carries across tracks.
     */
    private void toggleEqA() {
        isEqEnabledA = !isEqEnabledA;
        if (eqA != null) eqA.setEnabled(isEqEnabledA);
        updateEqVisualsA();
    }

    private void toggleEqB() {
        isEqEnabledB = !isEqEnabledB;
        if (eqB != null) eqB.setEnabled(isEqEnabledB);
        updateEqVisualsB();
    }

    private void showEqLayout() { if(eqLayout!=null)eqLayout.setVisibility(View.VISIBLE);
    }
    private void hideEqLayout() {
        if(eqLayout!=null)eqLayout.setVisibility(View.GONE);
    }

    /**
     * Works only with EQ on, so a disabled panel is never changed. Otherwise it flattens the
     * sliders and bands and names the preset Flat.
     */
    private void resetEqA() {
        if (!isEqEnabledA) { Toast.makeText(this, "Turn on EQ A to reset", Toast.LENGTH_SHORT).show(); return; }
        View eqLayoutLeft = eqLayout.findViewById(R.id.eq_layout_left);
        resetEqSliders(eqLayoutLeft, eqA);
        TextView tvEffectName = eqLayoutLeft.findViewById(R.id.eq_effect_name);
        if (tvEffectName != null) tvEffectName.setText("Flat");
    }
    private void resetEqB() {
        if (!isEqEnabledB) { Toast.makeText(this, "Turn on EQ B to reset", Toast.LENGTH_SHORT).show(); return; }
        View eqLayoutRight = eqLayout.findViewById(R.id.eq_layout_right);
        resetEqSliders(eqLayoutRight, eqB);
        TextView tvEffectName = eqLayoutRight.findViewById(R.id.eq_effect_name);
        if (tvEffectName != null) tvEffectName.setText("Flat");
    }

    /**
     * Puts all ten sliders at the middle with label 0, and sets every real band to level 0
     * millibels. Sliders and bands are reset separately because the ten sliders may map onto fewer
     * bands.
     */
    private void resetEqSliders(View layout, Equalizer eqEffect) {
        int[] containerIds = {R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5, R.id.item_6, R.id.item_7, R.id.item_8, R.id.item_9, R.id.item_10};
        for (int containerId : containerIds) {
            View container = layout.findViewById(containerId);
            if (container != null) {
                VerticalCustomSeekBar3 seekBar = container.findViewById(R.id.equalizer_item_seek);
                if (seekBar != null) seekBar.setProgress(50);
                TextView tvValue = container.findViewById(R.id.equalizer_item_value);
                if (tvValue != null) tvValue.setText("0");
            }
        }
        if (eqEffect != null) {
            try {
                short bands = eqEffect.getNumberOfBands();
                for (short i = 0; i < bands; i++) eqEffect.setBandLevel(i, (short) 0);
            } catch (Exception e) {}
        }
    }

    /**
     * Binds the ten sliders of one EQ panel. Each starts at 50 with its frequency label and the
     * deck's theme colour. Moving a slider while the deck's EQ is off shows a toast and snaps it
     * back to 50. Otherwise the mapped band is set through applyEqBand and the preset is renamed
     * Custom. eqA and eqB are read when the slider moves, so the listener follows any replacement
     * equalizer.
     */
    private void setupEqSliders(View layout, boolean isLeft) {
        int[] containerIds = {R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5, R.id.item_6, R.id.item_7, R.id.item_8, R.id.item_9, R.id.item_10};
        String[] freqs = {"31", "62", "125", "250", "500", "1K", "2K", "4K", "8K", "16K"};
        int colorRes = isLeft ? R.color.theme_color_left : R.color.theme_color_right;
        int themeColor = ContextCompat.getColor(this, colorRes);

        for (int i = 0; i < containerIds.length; i++) {
            // Captured per loop, so each slider keeps its own index.
            final int bandIndex = i;
            final View container = layout.findViewById(containerIds[i]);
            if (container != null) {
                TextView tvText = container.findViewById(R.id.equalizer_item_text);
                TextView tvValue = container.findViewById(R.id.equalizer_item_value);
                VerticalCustomSeekBar3 seekBar = container.findViewById(R.id.equalizer_item_seek);
                if (tvText != null) tvText.setText(freqs[i]);
                if (tvValue != null) {
                    tvValue.setText("0");
                    tvValue.setTextColor(themeColor);
                }
                if (seekBar != null) {
                    seekBar.setProgressColor(themeColor);
                    seekBar.setProgress(50);
                    seekBar.setOnSeekBarChangeListener(progress -> {
                        if (isLeft) {
                            if (!isEqEnabledA) { Toast.makeText(Ymg2Activity.this, "Please turn on EQ A first", Toast.LENGTH_SHORT).show(); seekBar.setProgress(50); return; }
                            applyEqBand(eqA, bandIndex, progress, tvValue);
                            TextView tvEffectName = eqLayout.findViewById(R.id.eq_layout_left).findViewById(R.id.eq_effect_name);
                            if (tvEffectName != null) tvEffectName.setText("Custom");
                        } else {
                            if (!isEqEnabledB) { Toast.makeText(Ymg2Activity.this, "Please turn on EQ B first", Toast.LENGTH_SHORT).show(); seekBar.setProgress(50); return; }
                            applyEqBand(eqB, bandIndex, progress, tvValue);
                            TextView tvEffectName = eqLayout.findViewById(R.id.eq_layout_right).findViewById(R.id.eq_effect_name);
                            if (tvEffectName != null) tvEffectName.setText("Custom");
                        }
                    });
                }
            }
        }
    }

    /**
     * Maps slider index 0 to 9 onto the equalizer's real bands by proportion, and the 0 to 100
     * value onto its level range. With 5 bands, slider 7 gives 0.7 × 5 = 3.5, truncated to band 3,
     * and sliders 0 and 1 both land on band 0. The label shows ratio × 24 − 12 truncated toward
     * zero: 50 shows 0, 75 shows 6 and 30 shows -4. The label is written only after the band is
     * set.
     */
    private void applyEqBand(Equalizer eq, int index, int progress, TextView tvValue) {
        if (eq == null) return;
        try {
            short bands = eq.getNumberOfBands();
            int eqIndex = (int) (((float) index / 10) * bands);
            if (eqIndex >= bands) eqIndex = bands - 1;
            short[] range = eq.getBandLevelRange();
            float ratio = progress / 100f;
            short level = (short) (range[0] + (range[1] - range[0]) * ratio);
            eq.setBandLevel((short) eqIndex, level);
            int displayValue = (int) (ratio * 24 - 12);
            if (tvValue != null) tvValue.setText(String.valueOf(displayValue));
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Sets the ten sliders and their bands from a table of 0 to 100 values, where 50 is flat.
     * Unknown names, including Custom, return without changing anything. When several sliders
     * share a band the last one written wins: with 5 bands, Bass sets band 0 from slider 0 and
     * then slider 1, ending at 85.
     */
    private void applyPreset(Equalizer eq, View layout, String preset, boolean isLeft) {
        int[] levels = null;
        switch (preset) {
            case "Flat": levels = new int[]{50, 50, 50, 50, 50, 50, 50, 50, 50, 50}; break;
            case "Classical": levels = new int[]{70, 65, 60, 55, 50, 50, 55, 60, 65, 70}; break;
            case "Club": levels = new int[]{50, 55, 70, 70, 70, 70, 60, 55, 50, 50}; break;
            case "Bass": levels = new int[]{90, 85, 75, 60, 50, 40, 35, 30, 25, 20}; break;
            case "Headphones": levels = new int[]{65, 60, 55, 50, 50, 55, 65, 70, 75, 80}; break;
            case "Party": levels = new int[]{75, 70, 50, 50, 50, 50, 50, 50, 70, 75}; break;
            case "Pure Dance": levels = new int[]{80, 75, 65, 55, 50, 50, 60, 70, 80, 85}; break;
            case "Bass & Treble": levels = new int[]{85, 80, 65, 55, 50, 55, 65, 80, 85, 90}; break;
            default: return;
        }
        int[] containerIds = {R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5, R.id.item_6, R.id.item_7, R.id.item_8, R.id.item_9, R.id.item_10};
        for (int i = 0; i < containerIds.length; i++) {
            View container = layout.findViewById(containerIds[i]);
            if (container != null) {
                VerticalCustomSeekBar3 seekBar = container.findViewById(R.id.equalizer_item_seek);
                TextView tvValue = container.findViewById(R.id.equalizer_item_value);
                if (seekBar != null) {
                    seekBar.setProgress(levels[i]);
                    applyEqBand(eq, i, levels[i], tvValue);
                }
            }
        }
    }

    /**
     * Offers the preset names once the deck's EQ is on. Picking a name relabels the panel first
     * and then applies it, so Custom changes only the label. eqEffect is the equalizer that was
     * current when the panel was tapped.
     */
    private void showPresetMenu(View anchor, boolean isLeft, TextView tvEffectName, View parentLayout, Equalizer eqEffect) {
        if ((isLeft && !isEqEnabledA) || (!isLeft && !isEqEnabledB)) {
            Toast.makeText(this, "Please turn on EQ first", Toast.LENGTH_SHORT).show();
            return;
        }
        PopupMenu popup = new PopupMenu(this, anchor);
        String[] presets = {"Custom", "Flat", "Classical", "Club", "Pure Dance", "Bass", "Bass & Treble", "Headphones", "Party"};
        for (String p : presets) popup.getMenu().add(p);
        popup.setOnMenuItemClickListener(item -> {
            String title = item.getTitle().toString();
            tvEffectName.setText(title);
            applyPreset(eqEffect, parentLayout, title, isLeft);
            return true;
        });
        popup.show();
    }

    /**
     * Wires the EQ entry button and, when the overlay exists, both panels' switch, back, reset,
     * preset picker and sliders. It then syncs their look with the EQ flags and tints the right
     * panel.
     */
    private void setupEqUi(View layoutBtn) {
        if (layoutBtn != null) {
            View btnEqualizer = layoutBtn.findViewById(R.id.equalizer);
            if (btnEqualizer != null) btnEqualizer.setOnClickListener(v -> showEqLayout());
        }

        if (eqLayout != null) {
            View eqLayoutLeft = eqLayout.findViewById(R.id.eq_layout_left);
            View eqLayoutRight = eqLayout.findViewById(R.id.eq_layout_right);

            eqSwitchA = eqLayoutLeft.findViewById(R.id.eq_switch);
            eqSwitchB = eqLayoutRight.findViewById(R.id.eq_switch);

            eqSwitchA.setOnClickListener(v -> toggleEqA());
            eqSwitchB.setOnClickListener(v -> toggleEqB());

            eqLayoutLeft.findViewById(R.id.back).setOnClickListener(v -> hideEqLayout());
            eqLayoutRight.findViewById(R.id.back).setOnClickListener(v -> hideEqLayout());

            eqLayoutLeft.findViewById(R.id.reset).setOnClickListener(v -> resetEqA());
            eqLayoutRight.findViewById(R.id.reset).setOnClickListener(v -> resetEqB());

            final View eqLayoutLeftEffect = eqLayoutLeft.findViewById(R.id.eq_effect_layout);
            final TextView eqLayoutLeftEffectName = eqLayoutLeft.findViewById(R.id.eq_effect_name);

            // eqA 在点击时读取，保证是当前的 Equalizer
            if (eqLayoutLeftEffect != null) {
                eqLayoutLeftEffect.setOnClickListener(v -> {
                    showPresetMenu(v, true,
                            eqLayoutLeftEffectName,
                            eqLayoutLeft,
                            eqA);
                });
            }

            final View eqLayoutRightEffect = eqLayoutRight.findViewById(R.id.eq_effect_layout);
            final TextView eqLayoutRightEffectName = eqLayoutRight.findViewById(R.id.eq_effect_name);

            if (eqLayoutRightEffect != null) {
                eqLayoutRightEffect.setOnClickListener(v -> {
                    showPresetMenu(v, false,
                            eqLayoutRightEffectName,
                            eqLayoutRight,
                            eqB);
                });
            }

            setupEqSliders(eqLayoutLeft, true);
            setupEqSliders(eqLayoutRight, false);
            updateEqVisualsA();
            updateEqVisualsB();

            setupEqRightTint(eqLayoutRight);
        }
    }

    /**
     * Copies deck B's tempo to deck A and moves A's pitch slider to match; tempo 1.25 becomes
     * progress 250. It also updates the wave view and applies the speed if A is playing. The
     * button lights for 200 ms as feedback. Only tempo is copied; phase and position are left
     * alone.
     */
    private void syncDeckA() {
        tempoA = tempoB;
        if (seekbarPitchA != null) seekbarPitchA.setProgress((int) ((tempoA - 1.0f) * 1000));
        if (waveViewLeft != null) waveViewLeft.setTempo(tempoA);

        updatePlaybackSpeed(mediaPlayerA, tempoA, isPitchActiveA);
        if(syncBtnA != null) {
            syncBtnA.setSelected(true);
            new Handler().postDelayed(() -> syncBtnA.setSelected(false), 200);
        }
    }

    /**
     * Mirror of syncDeckA: deck B takes deck A's tempo.
     */
    private void syncDeckB() {
        tempoB = tempoA;
        if (seekbarPitchB != null) seekbarPitchB.setProgress((int) ((tempoB - 1.0f) * 1000));
        if (waveViewRight != null) waveViewRight.setTempo(tempoB);
        updatePlaybackSpeed(mediaPlayerB, tempoB, isPitchActiveB);
        if(syncBtnB != null) {
            syncBtnB.setSelected(true);
            new Handler().postDelayed(() -> syncBtnB.setSelected(false), 200);
        }
    }

    /**
     * With the pitch flag on, pitch follows speed; with it off, pitch stays at 1.0 while speed
     * changes. The change is heard at once only while A is playing.
     */
    private void togglePitchA() {
        isPitchActiveA = !isPitchActiveA;
        if (pitchBtnA != null) pitchBtnA.setSelected(isPitchActiveA);
        updatePlaybackSpeed(mediaPlayerA, tempoA, isPitchActiveA);
    }

    private void togglePitchB() {
        isPitchActiveB = !isPitchActiveB;
        if (pitchBtnB != null) pitchBtnB.setSelected(isPitchActiveB);
        updatePlaybackSpeed(mediaPlayerB, tempoB, isPitchActiveB);
    }

    /**
     * Writes both decks' tempo, gain, pitch flag, shuffle, play mode name, track index and eight
     * cues, plus the master volume and both playlists, to the DJ_STATE preferences. apply()
     * updates the in-memory copy at once and writes to disk in the background. The keys must match
     * loadSavedState exactly.
     */
    private void saveAppState() {
        SharedPreferences.Editor ed = getSharedPreferences("DJ_STATE", MODE_PRIVATE).edit();
        // Save A
        ed.putFloat("tempoA", tempoA); ed.putFloat("gainA", gainA); ed.putBoolean("isPitchA", isPitchActiveA);
        ed.putBoolean("isShuffleA", isShuffleA); ed.putString("playModeA", currentPlayModeA.name()); ed.putInt("trackIdxA", currentTrackIndexA);
        for(int i=0; i<8; i++) ed.putLong("cueA_"+i, cuePositionsA[i]);

        // Save B
        ed.putFloat("tempoB", tempoB); ed.putFloat("gainB", gainB); ed.putBoolean("isPitchB", isPitchActiveB);
        ed.putBoolean("isShuffleB", isShuffleB); ed.putString("playModeB", currentPlayModeB.name()); ed.putInt("trackIdxB", currentTrackIndexB);
        for(int i=0; i<8; i++) ed.putLong("cueB_"+i, cuePositionsB[i]);

        ed.putFloat("masterVolume", masterVolume);
        savePlaylist("playlistA", playlistA, ed);
        savePlaylist("playlistB", playlistB, ed);
        ed.apply();
    }

    /**
     * Restores what saveAppState wrote, with defaults for a first launch. Playlists are appended
     * to the current lists, which are empty when this runs from onCreate. A saved track index
     * loads its track paused, replacing the bundled beat. The saved masterVolume and gains replace
     * the values read earlier from the knob and sliders.
     */
    private void loadSavedState() {
        SharedPreferences prefs = getSharedPreferences("DJ_STATE", MODE_PRIVATE);
        // Load A
        tempoA = prefs.getFloat("tempoA", 1.0f); gainA = prefs.getFloat("gainA", 1.0f);
        isPitchActiveA = prefs.getBoolean("isPitchA", true); isShuffleA = prefs.getBoolean("isShuffleA", false);
        // valueOf needs the exact enum name that saveAppState stored with name().
        currentPlayModeA = PlayMode.valueOf(prefs.getString("playModeA", PlayMode.OFF.name())); currentTrackIndexA = prefs.getInt("trackIdxA", -1);

        // Load B
        tempoB = prefs.getFloat("tempoB", 1.0f); gainB = prefs.getFloat("gainB", 1.0f);
        isPitchActiveB = prefs.getBoolean("isPitchB", true); isShuffleB = prefs.getBoolean("isShuffleB", false);
        currentPlayModeB = PlayMode.valueOf(prefs.getString("playModeB", PlayMode.OFF.name())); currentTrackIndexB = prefs.getInt("trackIdxB", -1);

        masterVolume = prefs.getFloat("masterVolume", 0.5f);
        loadPlaylist("playlistA", playlistA, prefs);
        loadPlaylist("playlistB", playlistB, prefs);

        // The index is used only together with the playlist it was saved with, so it points into
        // that restored list.
        if (currentTrackIndexA != -1 && !playlistA.isEmpty()) loadAudioOnDeck("left", playlistA.get(currentTrackIndexA));
        if (currentTrackIndexB != -1 && !playlistB.isEmpty()) loadAudioOnDeck("right", playlistB.get(currentTrackIndexB));
        // The cues are read after the loads, which clear the cues of the deck they load.
        for(int i=0; i<8; i++) cuePositionsA[i] = prefs.getLong("cueA_"+i, 0L);
        for(int i=0; i<8; i++) cuePositionsB[i] = prefs.getLong("cueB_"+i, 0L);
        // Applies the restored masterVolume and gains to whichever players now exist.
        updateAllVolumes();

        // Redraws the cue slots and markers now that the arrays hold the saved positions.
        restoreCueUI();

        updatePlayModeVisualsA(); updateShuffleVisualsA(); updatePlayModeVisualsB(); updateShuffleVisualsB();
    }

    /**
     * Redraws both decks' cue panels from the arrays. For each filled slot it adds a marker in
     * that slot's CUE_COLORS entry at position divided by the loaded player's duration; 60000 ms
     * of a 240000 ms track sits at 0.25. Without a player the markers are skipped, but the slots
     * still show their times.
     */
    private void restoreCueUI() {
        setupCueListenersA(toolCuesA);
        setupCueListenersB(toolCuesB);

        // 恢复 A 面板 WaveProgressView 的标记点
        if (waveProgressViewA != null && mediaPlayerA != null) {
            for (int i = 0; i < 8; i++) {
                if (cuePositionsA[i] > 0) {
                    float posRatio = (float) cuePositionsA[i] / mediaPlayerA.getDuration();
                    waveProgressViewA.addMarker(i, posRatio, CUE_COLORS[i]);
                }
            }
        }

        // 恢复 B 面板 WaveProgressView 的标记点
        if (waveProgressViewB != null && mediaPlayerB != null) {
            for (int i = 0; i < 8; i++) {
                if (cuePositionsB[i] > 0) {
                    float posRatio = (float) cuePositionsB[i] / mediaPlayerB.getDuration();
                    waveProgressViewB.addMarker(i, posRatio, CUE_COLORS[i]);
                }
            }
        }
    }

    /**
     * Serialises the tracks as path||title||duration## per entry, for example a||b||c##d||e||f##,
     * which keeps their order. An empty list stores an empty string.
     */
    private void savePlaylist(String key, List<AudioModel> tracks, SharedPreferences.Editor ed) {
        // Encoding AudioModel into a string
        StringBuilder sb = new StringBuilder();
        for (AudioModel m : tracks) {
            // path || title || duration ##
            sb.append(m.getPath() + "||" + m.getTitle() + "||" +
                    m.getDuration() + "##");
        }
        ed.putString(key, sb.toString());
    }

    /**
     * Parses savePlaylist's format: the text is split on ## into entries, then each entry on ||
     * into fields. Entries that do not split into exactly three fields are skipped. The fields are
     * passed to AudioModel in the stored order: path, title, duration.
     */
    private void loadPlaylist(String key, List<AudioModel> targetList, SharedPreferences p) {
        String data = p.getString(key, "");
        if (!data.isEmpty()) {
            // split drops trailing empty strings, so the final ## does not produce an empty last
            // entry.
            String[] entries = data.split("##");
            for (String e : entries) {
                String[] parts = e.split("\\|\\|");
                if (parts.length == 3) {
                    targetList.add(new AudioModel(parts[0], parts[1], parts[2]));
                }
            }
        }
    }

    private void updateTimeText(MediaPlayer mp, TextView tv) {
        if (mp != null && tv != null) tv.setText(formatTime(mp.getCurrentPosition()));
    }

    /**
     * Formats milliseconds as minutes:seconds, dropping fractions, so 125400 ms is 02:05. Minutes
     * are not wrapped into hours, so 3725000 ms shows 62:05.
     */
    private String formatTime(long millis) {
        return String.format(Locale.getDefault(), "%02d:%02d", (millis / 1000) / 60, (millis / 1000) % 60);
    }

    /**
     * Hides the status and navigation bars and lets content draw under them; a swipe brings the
     * bars back briefly. It relies on WindowInsetsController, which exists from API level R, as
     * the annotation states.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void setupFullScreen() {
        // 1. 设置全屏标志
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // 2. 允许内容显示在系统 UI 下方
        getWindow().setDecorFitsSystemWindows(false);

        // 3. 获取窗口布局控制器
        final WindowInsetsController controller = getWindow().getInsetsController();

        if (controller != null) {
            // 4. 隐藏状态栏和导航栏
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());

            // 5. 设置行为：手势滑动后临时显示系统栏
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

    }

    /**
     * Sets up the screen in a fixed order: full screen, permission request, SoundPool and picker
     * launcher, wave views, both decks, then master, EQ and volume controls, add-music buttons,
     * the EQ overlay, recording and back handling. Saved state comes last, because loading tracks
     * and redrawing cues need every view bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ymg);

        setupFullScreen();

        // Asks for microphone and notification permissions up front with code 100.
        // onRequestPermissionsResult acts only on code 1001, so this result is not used there, and
        // recording checks the permission again before it starts.
        ActivityCompat.requestPermissions(this, new String[] {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS
        }, 100);

        initSoundPool();
        // The result callback is registered here, before the activity starts, as AndroidX
        // requires.
        initPickerLauncher();

        View topLayout = findViewById(R.id.activity_main_top_layout);
        if (topLayout != null) {
            waveViewLeft = topLayout.findViewById(R.id.waveView_left);
            waveViewRight = topLayout.findViewById(R.id.waveView_right);

            // 设置波形颜色和绘制模式
            if(waveViewLeft != null) {
                waveViewLeft.setWaveColor(ContextCompat.getColor(this, R.color.theme_color_left));
                waveViewLeft.setDrawMode(WaveView.MODE_BOTTOM_UP);
                // Dragging the left wave seeks deck A to the position it reports, in milliseconds;
                // the right wave does the same for deck B.
                waveViewLeft.setPositionChangedListener((pos, dur) -> {
                    if (mediaPlayerA != null) mediaPlayerA.seekTo(pos);
                });
            }
            if(waveViewRight != null) {
                waveViewRight.setWaveColor(ContextCompat.getColor(this, R.color.theme_color_right));
                waveViewRight.setDrawMode(WaveView.MODE_TOP_DOWN);
                waveViewRight.setPositionChangedListener((pos, dur) -> {
                    if (mediaPlayerB != null) mediaPlayerB.seekTo(pos);
                });
            }
        }

        View layoutLeft = findViewById(R.id.activity_main_layout_left);
        View layoutRight = findViewById(R.id.activity_main_layout_right);
        View layoutMiddle = findViewById(R.id.activity_main_middle_layout);
        View layoutMiddleTop = findViewById(R.id.activity_main_middle_layout_middle_top);
        View layoutMiddleMiddle = findViewById(R.id.activity_main_middle_layout_middle);
        View layoutButton = findViewById(R.id.activity_main_middle_layout_button);
        eqLayout = findViewById(R.id.eq_layout);

        // The decks are bound first because later steps use their views, such as the pitch sliders
        // recoloured next.
        initDeckA(layoutLeft);
        initDeckB(layoutRight);

        seekbarPitchA.setProgressColor(ContextCompat.getColor(this, R.color.theme_color_left));
        seekbarPitchB.setProgressColor(ContextCompat.getColor(this, R.color.theme_color_right));
        initMasterControls(layoutMiddle, layoutMiddleTop, layoutMiddleMiddle);
        initEqControls(layoutMiddleTop, layoutMiddleMiddle);
        initVolumeSliders(layoutMiddleMiddle);

        if (layoutMiddleMiddle != null) {
            View addMusicLeft = layoutMiddleMiddle.findViewById(R.id.add_music_left);
            View addMusicRight = layoutMiddleMiddle.findViewById(R.id.add_music_right);
            if (addMusicLeft != null) addMusicLeft.setOnClickListener(v -> openPicker("left"));
            if (addMusicRight != null) addMusicRight.setOnClickListener(v -> openPicker("right"));
        }

        setupEqUi(layoutButton);

        setupRecordUi(layoutButton);

        // Back closes the EQ overlay if it is showing; otherwise it finishes the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (eqLayout != null && eqLayout.getVisibility() == View.VISIBLE) {
                    hideEqLayout();
                } else {
                    finish();
                }
            }
        });

        // Runs last, so saved tracks, cues and volumes go into the views bound above.
        loadSavedState();
    }

    // 切换 FX 面板与唱片区域的显示
    private void toggleFxLayout(boolean isLeft) {
        // Swaps one deck between its FX panel and its turntable area: whichever is hidden becomes
        // visible and the other hides. Both views are looked up on each call, and if either is
        // missing nothing changes.
        View mainLayoutLeft = findViewById(R.id.activity_main_layout_left);
        View mainLayoutRight = findViewById(R.id.activity_main_layout_right);

        if (isLeft && mainLayoutLeft != null) {
            View fxLayout = mainLayoutLeft.findViewById(R.id.fx_layout_left);
            View waveLayout = mainLayoutLeft.findViewById(R.id.play_rotate_layout);

            if (fxLayout != null && waveLayout != null) {
                if (fxLayout.getVisibility() == View.GONE) {
                    fxLayout.setVisibility(View.VISIBLE);
                    waveLayout.setVisibility(View.GONE);
                } else {
                    fxLayout.setVisibility(View.GONE);
                    waveLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (!isLeft && mainLayoutRight != null) {
            View fxLayout = mainLayoutRight.findViewById(R.id.fx_layout_right);
            View waveLayout = mainLayoutRight.findViewById(R.id.play_rotate_layout);

            if (fxLayout != null && waveLayout != null) {
                if (fxLayout.getVisibility() == View.GONE) {
                    fxLayout.setVisibility(View.VISIBLE);
                    waveLayout.setVisibility(View.GONE);
                } else {
                    fxLayout.setVisibility(View.GONE);
                    waveLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Finds one deck's FX panel, stores its views in that deck's fields and wires the board, name,
     * lock and arrow buttons. Board moves store volume and intensity and rebuild the effect at
     * once, so each drag step recreates the effect.
     */
    private void initFxControls(View includeRoot, boolean isLeft) {
        if (includeRoot == null) return;

        View fxLayout;
        if (isLeft) {
            fxLayout = includeRoot.findViewById(R.id.fx_layout_left);
        } else {
            fxLayout = includeRoot.findViewById(R.id.fx_layout_right);
        }

        if (fxLayout != null) {
            FxBoardView board = fxLayout.findViewById(R.id.FxBoardView);
            TextView name = fxLayout.findViewById(R.id.fx_name);
            View lock = fxLayout.findViewById(R.id.fx_lock);
            View prev = fxLayout.findViewById(R.id.fx_previous);
            View next = fxLayout.findViewById(R.id.fx_next);

            // Store references
            if (isLeft) {
                fxBoardViewA = board;
                fxNameA = name;
                fxLockA = lock; fxPreviousA = prev; fxNextA = next;
            } else {
                fxBoardViewB = board;
                fxNameB = name;
                fxLockB = lock; fxPreviousB = prev; fxNextB = next;
            }

            // 1. FX Board Logic (Intensity/Volume)
            if (board != null) {
                board.setOnFxChangeListener((volume, intensity) -> {
                    if (isLeft) {
                        fxVolumeA = volume; fxIntensityA = intensity; applyFxEffect(true);
                    } else {
                        fxVolumeB = volume; fxIntensityB = intensity; applyFxEffect(false);
                    }
                });
            }

            // 2. Name / Menu Logic
            if (name != null) {
                name.setOnClickListener(v -> showFxEffectMenu(v, isLeft));
            }

            // 3. Lock Logic
            if (lock != null) {
                // Initialize color logic
                if(isLeft) ((ImageView)lock).setColorFilter(Color.WHITE); // Default
                else ((ImageView)lock).setColorFilter(Color.WHITE);
                // Unlocked look: white at 70 percent opacity, the same as toggleFxLock's off
                // state.
                lock.setAlpha(0.7f);

                lock.setOnClickListener(v -> toggleFxLock(isLeft));
            }

            // 4. Navigation Logic
            if (prev != null) prev.setOnClickListener(v -> cycleFxEffect(isLeft, false));
            if (next != null) next.setOnClickListener(v -> cycleFxEffect(isLeft, true));
        }
    }

    // 点击名称弹出 menu，根据选择切换音频效果
    private void showFxEffectMenu(View anchor, boolean isLeft) {
        // Lists the six effect names. Picking one stores it as the deck's effect type, renames the
        // label and rebuilds the effect with the current board values.
        final PopupMenu popup = new PopupMenu(Ymg2Activity.this, anchor);
        String[] effects = {"Echo", "Damp", "Reverb", "Chorus", "Phaser", "Rotate"};

        // Force icon visibility via reflection
        try {
            // Reaches PopupMenu's private mPopup helper by reflection to force icons on and align
            // the menu to the end edge. If the field or the methods are absent, the exception is
            // printed and the menu shows with default placement.
            Field field = popup.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            Object menuPopupHelper = field.get(popup);
            Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
            Method setForceShowIcon = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
            setForceShowIcon.invoke(menuPopupHelper, true);

            // Adjust gravity to right align
            Method setGravity = classPopupHelper.getMethod("setGravity", int.class);
            setGravity.invoke(menuPopupHelper, Gravity.END);
        } catch (Exception e) { e.printStackTrace(); }

        for (String effect : effects) {
            popup.getMenu().add(effect);
        }

        popup.setOnMenuItemClickListener(item -> {
            String title = item.getTitle().toString();
            if (isLeft) {
                currentFxTypeA = title;
                if (fxNameA != null) fxNameA.setText(title);
            } else {
                currentFxTypeB = title;
                if (fxNameB != null) fxNameB.setText(title);
            }

            // Re-apply effect with current params
            applyFxEffect(isLeft);

            return true;
        });
        popup.show();
    }

    /**
     * Steps through the six effects with wrap-around: next from Rotate gives Echo, and previous
     * from Echo gives Rotate. An unknown current name counts as index 0, Echo, before stepping.
     * The new effect applies immediately.
     */
    private void cycleFxEffect(boolean isLeft, boolean next) {
        String[] effects = {"Echo", "Damp", "Reverb", "Chorus", "Phaser", "Rotate"};
        String current = isLeft ? currentFxTypeA : currentFxTypeB;
        int idx = 0;
        for(int i=0; i<effects.length; i++) if(effects[i].equals(current)) { idx=i; break; }

        if(next) idx = (idx + 1) % effects.length;
        else idx = (idx - 1 + effects.length) % effects.length;

        String selected = effects[idx];
        if (isLeft) {
            currentFxTypeA = selected;
            if(fxNameA!=null) fxNameA.setText(selected);
        } else {
            currentFxTypeB = selected;
            if(fxNameB!=null) fxNameB.setText(selected);
        }
        applyFxEffect(isLeft);
    }
    /**
     * Flips the deck's lock flag and recolours the lock icon: theme colour at full opacity when
     * locked, white at 70 percent when unlocked.
     */
    private void toggleFxLock(boolean isLeft) {
        if (isLeft) {
            isFxLockedA = !isFxLockedA;
            if (fxLockA != null) {
                // Color logic
                if(isFxLockedA) {
                    int themeColor = ContextCompat.getColor(this, R.color.theme_color_left);
                    ((ImageView)fxLockA).setColorFilter(themeColor);
                    fxLockA.setAlpha(1.0f);
                } else {
                    ((ImageView)fxLockA).setColorFilter(Color.WHITE);
                    fxLockA.setAlpha(0.7f);
                }
            }
        } else {
            isFxLockedB = !isFxLockedB;
            if (fxLockB != null) {
                // Color logic
                if(isFxLockedB) {
                    int themeColor = ContextCompat.getColor(this, R.color.theme_color_right);
                    ((ImageView)fxLockB).setColorFilter(themeColor);
                    fxLockB.setAlpha(1.0f);
                } else {
                    ((ImageView)fxLockB).setColorFilter(Color.WHITE);
                    fxLockB.setAlpha(0.7f);
                }
            }
        }
    }

    /**
     * Rebuilds the deck's effect from scratch. Reverb and preset effects are released first, then
     * the selected one is created on the player's audio session. Damp and Phaser instead replace
     * the deck's Equalizer and release the old one, so later EQ and knob changes act on the new
     * instance; releaseFxEffects leaves it in place. Rotate only sets a fixed channel balance. Any
     * failure is printed and leaves the deck without that effect.
     */
    private void applyFxEffect(boolean isLeft) {
        MediaPlayer player = isLeft ? mediaPlayerA : mediaPlayerB;
        String type = isLeft ? currentFxTypeA : currentFxTypeB;
        float volume = isLeft ? fxVolumeA : fxVolumeB;
        float intensity = isLeft ? fxIntensityA : fxIntensityB;

        if (player == null) return;

        // 1. Release existing effects
        releaseFxEffects(isLeft);

        try {
            // 2. Apply based on type
            switch (type) {
                case "Echo":
                    // Stored in the chorus field so that releaseFxEffects frees it along with the
                    // other preset effects.
                    PresetReverb echoFx = new PresetReverb(0, player.getAudioSessionId());
                    // Echo uses the small room preset
                    echoFx.setPreset(PresetReverb.PRESET_SMALLROOM);
                    echoFx.setEnabled(true);
                    if (isLeft) chorusA = echoFx; else chorusB = echoFx;
                    break;

                case "Reverb":
                    // The level is intensity × 1000 millibels, so intensity 0.5 gives 500.
                    EnvironmentalReverb reverb = new EnvironmentalReverb(0, player.getAudioSessionId());
                    // Intensity controls Reverb Level
                    reverb.setReverbLevel((short) (1000 * intensity));
                    reverb.setEnabled(true);
                    if (isLeft) reverbA = reverb; else reverbB = reverb;
                    break;

                case "Chorus":
                    PresetReverb chorus = new PresetReverb(0, player.getAudioSessionId());
                    // No exact chorus in API, using the medium room preset instead
                    chorus.setPreset(PresetReverb.PRESET_MEDIUMROOM);
                    chorus.setEnabled(true);
                    if (isLeft) chorusA = chorus; else chorusB = chorus;
                    break;

                case "Damp":
                    // Band 0 is set to −1000 × intensity millibels, so intensity 0.5 cuts the
                    // lowest band by 500.
                    Equalizer damp = new Equalizer(0, player.getAudioSessionId());
                    // Cut band 0 based on intensity
                    damp.setBandLevel((short)0, (short)(-1000 * intensity));
                    damp.setEnabled(true);
                    if (isLeft) { if (eqA != null) eqA.release(); eqA = damp; } else { if (eqB != null) eqB.release(); eqB = damp; }
                    break;

                case "Phaser":
                    // Phaser is hard with standard API; simulated by boosting EQ bands in a centre-frequency range.
                    Equalizer phaser = new Equalizer(0, player.getAudioSessionId());
                    // Only bands whose getCenterFreq value lies strictly between 1000 and 4000 are
                    // raised, by 1000 × intensity millibels.
                    short maxBands = phaser.getNumberOfBands();
                    for(int i=0; i<maxBands; i++) {
                        float freq = phaser.getCenterFreq((short)i);
                        if(freq > 1000 && freq < 4000) {
                            phaser.setBandLevel((short)i, (short)(1000 * intensity));
                        }
                    }
                    phaser.setEnabled(true);
                    if (isLeft) { if (eqA != null) eqA.release(); eqA = phaser; } else { if (eqB != null) eqB.release(); eqB = phaser; }
                    break;

                // Left is volume × (0.5 + 0.5 × intensity) and right is volume × (0.5 − 0.25 ×
                // intensity). Volume 0.8 with intensity 1.0 gives 0.8 left and 0.2 right;
                // intensity 0 gives 0.4 on both. The next updateAllVolumes call replaces this
                // balance.
                case "Rotate":
                    // Rotate is simulated by a static left/right volume pan
                    player.setVolume(volume * (0.5f + intensity * 0.5f), volume * (0.5f - intensity*0.25f)); // Panning sim
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frees the deck's reverb, preset reverb and chorus effects and nulls each field, so a second
     * call finds nothing to release. The equalizer is left alone.
     */
    private void releaseFxEffects(boolean isLeft) {
        if (isLeft) {
            if (reverbA != null) { reverbA.release(); reverbA = null; }
            if (presetReverbA != null) { presetReverbA.release(); presetReverbA = null; }
            if (chorusA != null) { chorusA.release(); chorusA = null; }
        } else {
            if (reverbB != null) { reverbB.release(); reverbB = null; }
            if (presetReverbB != null) { presetReverbB.release(); presetReverbB = null; }
            if (chorusB != null) { chorusB.release(); chorusB = null; }
        }
    }

    /**
     * Binds the record button and timer text inside the bottom bar. Without that bar, recording
     * has no control.
     */
    private void setupRecordUi(View layoutButton) {
        if (layoutButton == null) return;

        recordBtnLayout = layoutButton.findViewById(R.id.record_button_layout);
        recordTimeText = layoutButton.findViewById(R.id.record_time);

        if (recordBtnLayout != null) {
            recordBtnLayout.setOnClickListener(v -> toggleRecording());
        }
    }

    /**
     * Stops a running recording. Otherwise it checks the microphone permission; if the permission
     * is missing it asks with code 1001, and recording then starts from onRequestPermissionsResult
     * once granted.
     */
    private void toggleRecording() {
        if (isRecording) {
            stopRecording();
        } else {
            // 运行时权限校验
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1001);
                return;
            }
            startRecordingProcess();
        }
    }

    /**
     * Creates a named audio entry in shared storage and hands its Uri to RecordService.
     * isRecording is set first and cleared again if the insert returns null. The entry goes under
     * Music/MyDJ_Recordings and is marked pending from API level Q. The service then starts in the
     * foreground, the button is selected and the timer begins.
     */
    private void startRecordingProcess() {
        isRecording = true;


        // 【流程】 1. 指定文件名
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // The timestamp has one-second resolution, so names stay distinct unless two recordings
        // start in the same second.
        String fileName = "MyDJ_" + timestamp + ".m4a";

        // 【流程】 2. 配置 ContentValues (声明文件存在哪里)
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp4"); // MIME 类型

        // 【关键】存入系统的 Music 目录下的子文件夹
        values.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/MyDJ_Recordings");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Audio.Media.IS_PENDING, 1);
        }

        // 【流程】 3. 在共享存储创建文件，获取 Uri
        currentRecordUri = getContentResolver().insert(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                values
        );

        if (currentRecordUri == null) {
            Toast.makeText(this, "Failed to create file", Toast.LENGTH_SHORT).show();
            isRecording = false;
            return;
        }

        // 【流程】 4. 启动 Foreground Service 并传入 Uri
        Intent intent = new Intent(this, RecordService.class);
        intent.putExtra("uri", currentRecordUri.toString());

        // A foreground start lets the service keep recording. The service receives the target
        // entry as the uri string extra.
        ContextCompat.startForegroundService(this, intent);

        // 【流程】 5. 启动 UI 计时
        recordStartTime = System.currentTimeMillis();
        if (recordBtnLayout != null) recordBtnLayout.setSelected(true);
        recordHandler.post(recordRunnable);

        Toast.makeText(this, "Recording started", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the microphone request made by toggleRecording leads on to recording. The launch-time
     * request with code 100 is not acted on here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1001) {
            // Audio requested
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRecordingProcess();
            } else {
                Toast.makeText(this, "Microphone permission required for recording", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stops RecordService, resets the button and the timer text to REC, and removes the pending
     * timer post. The toast names the folder that startRecordingProcess set.
     */
    private void stopRecording() {
        // 【流程】 1. 停止 Service
        Intent intent = new Intent(this, RecordService.class);
        stopService(intent);

        Toast.makeText(this, "Recording saved to Music/MyDJ_Recordings", Toast.LENGTH_LONG).show();

        // 【流程】 2. UI 重置
        isRecording = false;
        if (recordBtnLayout != null) recordBtnLayout.setSelected(false);
        if (recordTimeText != null) recordTimeText.setText("REC");
        recordHandler.removeCallbacks(recordRunnable);
    }

    /**
     * Binds both visualizers and the master knob. The knob's listener updates masterVolume and
     * both players. Its current value is read once so masterVolume starts in step with the knob,
     * until loadSavedState replaces it with the saved value.
     */
    private void initMasterControls(View layoutMiddle, View layoutMiddleTop, View layoutMiddleMiddle) {
        // 绑定频谱图视图
        if (layoutMiddleMiddle != null) {
            visualizerLeft = layoutMiddleMiddle.findViewById(R.id.sound_visualizer_left);

            // 右侧频谱
            visualizerRight = layoutMiddleMiddle.findViewById(R.id.sound_visualizer_right);
        }

        if (layoutMiddleMiddle != null)
            rotateBarVolume = layoutMiddleMiddle.findViewById(R.id.rotate_bar_volume);
        if (rotateBarVolume != null) {
            rotateBarVolume.setOnRotateListener(value -> {
                masterVolume = value / 100f;
                updateAllVolumes();
            });
            masterVolume = rotateBarVolume.getProgress() / 100f;
        }
    }

    /**
     * Per-deck volume sliders. progress / 100 becomes the deck's gain, so 80 gives 0.8, and then
     * both players are refreshed.
     */
    private void initVolumeSliders(View layoutMiddleMiddle) {
        if (layoutMiddleMiddle == null) return;

        seekbarVolumeA = layoutMiddleMiddle.findViewById(R.id.seekbar_sound_left);
        seekbarVolumeB = layoutMiddleMiddle.findViewById(R.id.seekbar_sound_right);
        if (seekbarVolumeA != null) {
            seekbarVolumeA.setOnSeekBarChangeListener(progress -> { gainA = progress / 100f; updateAllVolumes(); });
            gainA = seekbarVolumeA.getProgress() / 100f;
        }
        if (seekbarVolumeB != null) {
            seekbarVolumeB.setOnSeekBarChangeListener(progress -> { gainB = progress / 100f; updateAllVolumes(); });
            gainB = seekbarVolumeB.getProgress() / 100f;
        }
    }

    /**
     * The knob lambdas read eqA and eqB at the moment of turning, so they follow equalizers
     * recreated on each load or by Damp and Phaser. A missing equalizer makes setEqBand and
     * applyFilter return without effect.
     */
    private void initEqControls(View layoutMiddleTop, View layoutMiddleMiddle) {
        if (layoutMiddleTop != null) {
            knobFilterL = layoutMiddleTop.findViewById(R.id.rotate_bar_filter_left);
            knobGainL = layoutMiddleTop.findViewById(R.id.rotate_bar_gain_left);
            knobGainR = layoutMiddleTop.findViewById(R.id.rotate_bar_gain_right);
            knobFilterR = layoutMiddleTop.findViewById(R.id.rotate_bar_filter_right);
        }
        if (layoutMiddleMiddle != null) {
            knobTrebleL = layoutMiddleMiddle.findViewById(R.id.rotate_bar_treble_left);
            knobMidL = layoutMiddleMiddle.findViewById(R.id.rotate_bar_mid_left);
            knobBassL = layoutMiddleMiddle.findViewById(R.id.rotate_bar_bass_left);
            knobTrebleR = layoutMiddleMiddle.findViewById(R.id.rotate_bar_treble_right);
            knobMidR = layoutMiddleMiddle.findViewById(R.id.rotate_bar_mid_right);
            knobBassR = layoutMiddleMiddle.findViewById(R.id.rotate_bar_bass_right);
        }
        if (knobTrebleL != null) knobTrebleL.setOnRotateListener(val -> setEqBand(eqA, 4, val));
        if (knobMidL != null) knobMidL.setOnRotateListener(val -> setEqBand(eqA, 2, val));
        if (knobBassL != null) knobBassL.setOnRotateListener(val -> setEqBand(eqA, 0, val));
        // Gain is value / 50: 50 is unity, 100 doubles and 25 halves. The volume slider writes the
        // same gain field, so whichever control moved last wins.
        if (knobGainL != null) knobGainL.setOnRotateListener(val -> { gainA = val / 50.0f; updateAllVolumes(); });
        if (knobFilterL != null) knobFilterL.setOnRotateListener(val -> applyFilter(eqA, val));
        if (knobTrebleR != null) knobTrebleR.setOnRotateListener(val -> setEqBand(eqB, 4, val));
        if (knobMidR != null) knobMidR.setOnRotateListener(val -> setEqBand(eqB, 2, val));
        if (knobBassR != null) knobBassR.setOnRotateListener(val -> setEqBand(eqB, 0, val));
        if (knobGainR != null) knobGainR.setOnRotateListener(val -> { gainB = val / 50.0f; updateAllVolumes(); });
        if (knobFilterR != null) knobFilterR.setOnRotateListener(val -> applyFilter(eqB, val));
    }

    /**
     * Binds deck A's views, wires each to its handler and loads a bundled beat, so the deck has a
     * playable track before any file is picked. The tool tabs start on the cue panel. The handlers
     * read fields rather than local copies, so they keep working after loadAudioOnDeck swaps
     * mediaPlayerA or eqA.
     */
    private void initDeckA(View layout) {
        if (layout == null) return;

        // InitA
        playPauseBtnA = layout.findViewById(R.id.play_pause);
        cuesBtnA = layout.findViewById(R.id.cues);
        rotateAlbumViewA = layout.findViewById(R.id.play_rotate);
        waveProgressViewA = layout.findViewById(R.id.music_wave_progress);
        musicTimeTextA = layout.findViewById(R.id.music_time);
        musicTitleTextA = layout.findViewById(R.id.music_title);
        seekbarPitchA = layout.findViewById(R.id.seekbar_pitch);
        syncBtnA = layout.findViewById(R.id.sync);
        pitchBtnA = layout.findViewById(R.id.pitch);

        btnClearA = layout.findViewById(R.id.btn_clear);
        btnRotatePeriodA = layout.findViewById(R.id.btn_rotate_period);

        View includePlayMode = layout.findViewById(R.id.activity_main_include_play_mode);
        if (includePlayMode != null) {
            btnPlayModeA = includePlayMode.findViewById(R.id.play_mode);
            btnShuffleA = includePlayMode.findViewById(R.id.play_shuffle);

            if (btnPlayModeA != null) btnPlayModeA.setOnClickListener(v -> cyclePlayModeA() );
            if (btnShuffleA != null) btnShuffleA.setOnClickListener(v -> toggleShuffleA());
        }

        View toolLayout = layout.findViewById(R.id.activity_main_tool_layout);
        if (toolLayout != null) {
            btnCuesA = toolLayout.findViewById(R.id.hot_cues);
            btnLoopA = toolLayout.findViewById(R.id.loop);
            btnSampler1A = toolLayout.findViewById(R.id.sampler_1);
            btnSampler2A = toolLayout.findViewById(R.id.sampler_2);

            toolCuesA = toolLayout.findViewById(R.id.tool_cues_layout);
            toolLoopA = toolLayout.findViewById(R.id.tool_loop_layout);
            toolSampler1A = toolLayout.findViewById(R.id.tool_sampler1_layout);
            toolSampler2A = toolLayout.findViewById(R.id.tool_sampler2_layout);

            btnCuesA.setOnClickListener(v -> showToolA(0));
            btnLoopA.setOnClickListener(v -> showToolA(1));
            btnSampler1A.setOnClickListener(v -> showToolA(2));
            btnSampler2A.setOnClickListener(v -> showToolA(3));

            // Setup
            setupSamplerListeners(toolSampler1A, sampler1Map);
            setupSamplerListeners(toolSampler2A, sampler2Map);

            // cues init
            setupCueListenersA(toolCuesA);

            // Loops init
            setupLoopListenersA(toolLoopA);

            showToolA(0);
        }

        View prevNextLayout = layout.findViewById(R.id.activity_main_include_previous_next);
        if (prevNextLayout != null) {
            btnPrevA = prevNextLayout.findViewById(R.id.play_previous);
            btnNextA = prevNextLayout.findViewById(R.id.play_next);

            if (btnPrevA != null) btnPrevA.setOnClickListener(v -> playPrevTrack("left"));
            if (btnNextA != null) btnNextA.setOnClickListener(v -> playNextTrack("left"));
        }

        btnPitchBendReduceA = layout.findViewById(R.id.pitch_bend_reduce);
        btnPitchBendAddA = layout.findViewById(R.id.pitch_bend_add);

        if (btnPitchBendReduceA != null) {
            btnPitchBendReduceA.setOnClickListener(v -> {
                // Bends relative to the player's current speed in steps of 0.1, clamped between
                // 0.5 and 2.0, so 1.05 becomes 0.95 or 1.15. applyTempo sets only speed and tempoA
                // is not changed. The next updatePlaybackSpeed call, such as on resume or a slider
                // move, therefore returns to tempoA.
                if(mediaPlayerA!=null && mediaPlayerA.isPlaying()){
                    float newSpeed = mediaPlayerA.getPlaybackParams().getSpeed() - 0.1f;
                    // Prevent weird values
                    newSpeed = Math.max(0.5f, newSpeed);
                    applyTempo(mediaPlayerA, newSpeed);
                }
            });
        }
        if (btnPitchBendAddA != null) {
            btnPitchBendAddA.setOnClickListener(v -> {
                if(mediaPlayerA!=null && mediaPlayerA.isPlaying()){
                    float newSpeed = mediaPlayerA.getPlaybackParams().getSpeed() + 0.1f;
                    newSpeed = Math.min(2.0f, newSpeed);
                    applyTempo(mediaPlayerA, newSpeed);
                }
            });
        }

        View tempoLayout = layout.findViewById(R.id.activity_main_include_tempo);
        if (tempoLayout != null) {
            TextView btnFx = tempoLayout.findViewById(R.id.btn_fx);
            if (btnFx != null) {
                // Toggles the FX panel and mirrors its state on the button's selection.
                btnFx.setOnClickListener(v -> {
                    toggleFxLayout(true);
                    btnFx.setSelected(!btnFx.isSelected());
                });
            }
        }

        // 2. FX 初始化
        initFxControls(layout, true);

        if (btnClearA != null) btnClearA.setOnClickListener(v -> toggleClearModeA());

        if (musicTitleTextA != null) {
            musicTitleTextA.setText("No Track Loaded");
            musicTitleTextA.setTextColor(ContextCompat.getColor(this, R.color.theme_color_left));
        }
        if (musicTimeTextA != null) {
            musicTimeTextA.setTextColor(ContextCompat.getColor(this, R.color.theme_color_left));
        }
        if (waveProgressViewA != null) {
            waveProgressViewA.setProgressColor(ContextCompat.getColor(this, R.color.theme_color_left));
        }

        // MediaPlayer.create returns an already prepared player, or null if the resource cannot be
        // opened, in which case deck A starts with no player.
        mediaPlayerA = MediaPlayer.create(this, R.raw.record1_beat);
        if (mediaPlayerA != null) {
            mediaPlayerA.seekTo(0);
            mediaPlayerA.setLooping(false);
            mediaPlayerA.setOnCompletionListener(mp -> handleDeckACompletion());
            try {
                eqA = new Equalizer(0, mediaPlayerA.getAudioSessionId());
                eqA.setEnabled(isEqEnabledA);
            } catch (Exception e) {}
        }

        // isPlayingA playPauseBtnA
        if (playPauseBtnA != null) playPauseBtnA.setOnClickListener(v -> togglePlayPauseA());

        // CuesBtnA
        if (cuesBtnA != null) {
            // Hold-to-preview main cue. The first press stores the current position, and later
            // presses jump to it. A paused deck plays while the finger is down, and on release it
            // pauses and returns to the cue; a playing deck simply keeps playing from the cue.
            // isPlayingA is not set during a preview. Returning true for ACTION_DOWN is what makes
            // the view receive the matching UP or CANCEL.
            cuesBtnA.setOnTouchListener((v, event) -> {
                if (mediaPlayerA == null) return false;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        if (mainCuePosA == -1) {
                            // 记住当前位置
                            mainCuePosA = mediaPlayerA.getCurrentPosition();
                        } else {
                            // 跳转到这个位置就行
                            mediaPlayerA.seekTo(mainCuePosA);
                        }

                        // 按住时播放，直到松开 cueA
                        if (!isPlayingA) {
                            mediaPlayerA.start();
                            // 不需要更新其他UI，因为这是一瞬间的 Touch
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:

                        // 往回跳
                        if (!isPlayingA) {
                            mediaPlayerA.pause();
                            mediaPlayerA.seekTo(mainCuePosA);
                        }
                        return true;
                }
                return false;
            });
        }

        // Each scratch step seeks by delta × 10 ms, clamped between 0 and the duration. Delta 5
        // moves 50 ms forward and delta -3 moves 30 ms back.
        if (rotateAlbumViewA != null) rotateAlbumViewA.setOnScratchListener(delta -> {
            if (mediaPlayerA != null) {
                int seekAmount = (int) (delta * 10);
                int newPos = mediaPlayerA.getCurrentPosition() + seekAmount;
                if(newPos < 0) newPos = 0; if (newPos > mediaPlayerA.getDuration()) newPos = mediaPlayerA.getDuration();
                mediaPlayerA.seekTo(newPos); updateTimeText(mediaPlayerA, musicTimeTextA);
            }
        });

        // 波形进度条的交互监听
        if (waveProgressViewA != null) {
            // A tap or drag on the bar seeks to progress × duration, so 0.5 of a 240000 ms track
            // is 120000 ms.
            waveProgressViewA.setOnProgressChangeListener(progress -> {
                if (mediaPlayerA != null) {
                    int newPos = (int) (progress * mediaPlayerA.getDuration());
                    mediaPlayerA.seekTo(newPos);
                    updateTimeText(mediaPlayerA, musicTimeTextA);
                }
            });
        }

        // Tempo is 1 + progress / 1000, so progress 50 gives 1.05, and the album view is told 128
        // × 1.05 = 134.4 BPM.
        if (seekbarPitchA != null) seekbarPitchA.setOnSeekBarChangeListener(progress -> {
                    // 将进度转换为倍速 (1.0 + progress / 1000)
                    tempoA = 1.0f + (progress / 1000.0f);
                    if (waveViewLeft != null) waveViewLeft.setTempo(tempoA);

                    updatePlaybackSpeed(mediaPlayerA, tempoA, isPitchActiveA);

                    if (rotateAlbumViewA != null) {
                        rotateAlbumViewA.setBpm(128f * tempoA);
                    }
                }
        );
        if (syncBtnA != null) {
            syncBtnA.setTextColor(ContextCompat.getColorStateList(this, R.color.sync_text_color_selector_left));
            syncBtnA.setOnClickListener(v -> syncDeckA());
        }

        if (pitchBtnA != null) {
            pitchBtnA.setTextColor(ContextCompat.getColorStateList(this, R.color.pitch_text_color_selector_left));
            pitchBtnA.setSelected(isPitchActiveA);
            pitchBtnA.setOnClickListener(v -> togglePitchA());
        }

        if (btnRotatePeriodA != null) {
            btnRotatePeriodA.setOnClickListener(v -> showRotatePeriodMenu(v, true));
        }
    }

    /**
     * Deck B copy of initDeckA. It uses the right theme colours, a second bundled beat and the
     * deck B fields, and keeps its pitch bend buttons in local variables rather than fields.
     */
    private void initDeckB(View layout) {
        if (layout == null) return;

        // InitB
        playPauseBtnB = layout.findViewById(R.id.play_pause);
        cuesBtnB = layout.findViewById(R.id.cues);
        rotateAlbumViewB = layout.findViewById(R.id.play_rotate);
        waveProgressViewB = layout.findViewById(R.id.music_wave_progress);
        musicTimeTextB = layout.findViewById(R.id.music_time);
        musicTitleTextB = layout.findViewById(R.id.music_title);
        seekbarPitchB = layout.findViewById(R.id.seekbar_pitch);
        syncBtnB = layout.findViewById(R.id.sync);
        pitchBtnB = layout.findViewById(R.id.pitch);

        btnClearB = layout.findViewById(R.id.btn_clear);
        btnRotatePeriodB = layout.findViewById(R.id.btn_rotate_period);

        View includePlayMode = layout.findViewById(R.id.activity_main_include_play_mode);
        if (includePlayMode != null) {
            btnPlayModeB = includePlayMode.findViewById(R.id.play_mode);
            btnShuffleB = includePlayMode.findViewById(R.id.play_shuffle);

            if (btnPlayModeB != null) btnPlayModeB.setOnClickListener(v -> cyclePlayModeB() );
            if (btnShuffleB != null) btnShuffleB.setOnClickListener(v -> toggleShuffleB());
        }

        View toolLayout = layout.findViewById(R.id.activity_main_tool_layout);
        if (toolLayout != null) {
            btnCuesB = toolLayout.findViewById(R.id.hot_cues);
            btnLoopB = toolLayout.findViewById(R.id.loop);
            btnSampler1B = toolLayout.findViewById(R.id.sampler_1);
            btnSampler2B = toolLayout.findViewById(R.id.sampler_2);

            toolCuesB = toolLayout.findViewById(R.id.tool_cues_layout);
            toolLoopB = toolLayout.findViewById(R.id.tool_loop_layout);
            toolSampler1B = toolLayout.findViewById(R.id.tool_sampler1_layout);
            toolSampler2B = toolLayout.findViewById(R.id.tool_sampler2_layout);

            btnCuesB.setOnClickListener(v -> showToolB(0));
            btnLoopB.setOnClickListener(v -> showToolB(1));
            btnSampler1B.setOnClickListener(v -> showToolB(2));
            btnSampler2B.setOnClickListener(v -> showToolB(3));

            // Setup
            setupSamplerListeners(toolSampler1B, sampler1Map);
            setupSamplerListeners(toolSampler2B, sampler2Map);

            // cues init
            setupCueListenersB(toolCuesB);

            // Loops init
            setupLoopListenersB(toolLoopB);

            showToolB(0);
        }

        View prevNextLayout = layout.findViewById(R.id.activity_main_include_previous_next);
        if (prevNextLayout != null) {
            btnPrevB = prevNextLayout.findViewById(R.id.play_previous);
            btnNextB = prevNextLayout.findViewById(R.id.play_next);

            if (btnPrevB != null) btnPrevB.setOnClickListener(v -> playPrevTrack("right"));
            if (btnNextB != null) btnNextB.setOnClickListener(v -> playNextTrack("right"));
        }

        View btnPitchReduceB = layout.findViewById(R.id.pitch_bend_reduce);
        View btnPitchAddB = layout.findViewById(R.id.pitch_bend_add);

        if (btnPitchReduceB != null) {
            btnPitchReduceB.setOnClickListener(v -> {
                if(mediaPlayerB!=null && mediaPlayerB.isPlaying()){
                    float newSpeed = mediaPlayerB.getPlaybackParams().getSpeed() - 0.1f;
                    newSpeed = Math.max(0.5f, newSpeed);
                    applyTempo(mediaPlayerB, newSpeed);
                }
            });
        }

        if (btnPitchAddB != null) {
            btnPitchAddB.setOnClickListener(v -> {
                if(mediaPlayerB!=null && mediaPlayerB.isPlaying()){
                    float newSpeed = mediaPlayerB.getPlaybackParams().getSpeed() + 0.1f;
                    newSpeed = Math.min(2.0f, newSpeed);
                    applyTempo(mediaPlayerB, newSpeed);
                }
            });
        }

        View tempoLayoutB = layout.findViewById(R.id.activity_main_include_tempo);
        if (tempoLayoutB != null) {
            TextView btnFx = tempoLayoutB.findViewById(R.id.btn_fx);
            if (btnFx != null) {
                btnFx.setOnClickListener(v -> {
                    toggleFxLayout(false); // false = right
                    btnFx.setSelected(!btnFx.isSelected());
                });
            }
        }
        // 2. FX 初始化 (B)
        initFxControls(layout, false);

        if (btnClearB != null) btnClearB.setOnClickListener(v -> toggleClearModeB());
        if (musicTitleTextB != null) {
            musicTitleTextB.setText("No Track Loaded");
            musicTitleTextB.setTextColor(ContextCompat.getColor(this, R.color.theme_color_right));
        }
        if (musicTimeTextB != null) {
            musicTimeTextB.setTextColor(ContextCompat.getColor(this, R.color.theme_color_right));
        }
        if (waveProgressViewB != null) {
            waveProgressViewB.setProgressColor(ContextCompat.getColor(this, R.color.theme_color_right));
        }

        mediaPlayerB = MediaPlayer.create(this, R.raw.record2_beat);
        if (mediaPlayerB != null) {
            mediaPlayerB.seekTo(0);
            mediaPlayerB.setLooping(false);
            mediaPlayerB.setOnCompletionListener(mp -> handleDeckBCompletion());
            try {
                eqB = new Equalizer(0, mediaPlayerB.getAudioSessionId());
                eqB.setEnabled(isEqEnabledB);
            } catch (Exception e) {}
        }

        // isPlayingB playPauseBtnB
        if (playPauseBtnB != null) playPauseBtnB.setOnClickListener(v -> togglePlayPauseB());

        // CuesBtnB
        if (cuesBtnB != null) {
            // Same hold-to-preview behaviour as deck A's cue button, using mainCuePosB and
            // isPlayingB.
            cuesBtnB.setOnTouchListener((v, event) -> {
                if (mediaPlayerB == null) return false;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        if (mainCuePosB == -1) {
                            // 记住当前位置
                            mainCuePosB = mediaPlayerB.getCurrentPosition();
                        } else {
                            // 跳转到这个位置就行
                            mediaPlayerB.seekTo(mainCuePosB);
                        }

                        // 按住时播放，直到松开 cueB
                        if (!isPlayingB) {
                            mediaPlayerB.start();
                            // 不需要更新其他UI，因为这是一瞬间的 Touch
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:

                        // 往回跳
                        if (!isPlayingB) {
                            mediaPlayerB.pause();
                            mediaPlayerB.seekTo(mainCuePosB);
                        }
                        return true;
                }
                return false;
            });
        }

        // Scratch seek for deck B: delta × 10 ms, clamped to the track.
        if (rotateAlbumViewB != null) rotateAlbumViewB.setOnScratchListener(delta -> {
            if (mediaPlayerB != null) {
                int seekAmount = (int) (delta * 10);
                int newPos = mediaPlayerB.getCurrentPosition() + seekAmount;
                if(newPos < 0) newPos = 0; if (newPos > mediaPlayerB.getDuration()) newPos = mediaPlayerB.getDuration();
                mediaPlayerB.seekTo(newPos); updateTimeText(mediaPlayerB, musicTimeTextB);
            }
        });

        // 波形进度条的交互监听
        if (waveProgressViewB != null) {
            waveProgressViewB.setOnProgressChangeListener(progress -> {
                if (mediaPlayerB != null) {
                    int newPos = (int) (progress * mediaPlayerB.getDuration());
                    mediaPlayerB.seekTo(newPos);
                    updateTimeText(mediaPlayerB, musicTimeTextB);
                }
            });
        }

        // Same mapping as on deck A: tempoB = 1 + progress / 1000.
        if (seekbarPitchB != null) seekbarPitchB.setOnSeekBarChangeListener(progress -> {
            tempoB = 1.0f + (progress / 1000.0f);
            if (waveViewRight != null) waveViewRight.setTempo(tempoB);
            updatePlaybackSpeed(mediaPlayerB, tempoB, isPitchActiveB);

            if (rotateAlbumViewB != null) {
                rotateAlbumViewB.setBpm(128f * tempoB);
            }
        });

        if (syncBtnB != null) {
            syncBtnB.setTextColor(ContextCompat.getColorStateList(this, R.color.sync_text_color_selector_right));
            syncBtnB.setOnClickListener(v -> syncDeckB());
        }
        if (pitchBtnB != null) {
            pitchBtnB.setTextColor(ContextCompat.getColorStateList(this, R.color.pitch_text_color_selector_right));
            pitchBtnB.setSelected(isPitchActiveB);
            pitchBtnB.setOnClickListener(v -> togglePitchB());
        }

        if (btnRotatePeriodB != null) {
            btnRotatePeriodB.setOnClickListener(v -> showRotatePeriodMenu(v, false));
        }
    }

    /**
     * Sets the seconds per album turn from a menu; 2.0s parses as 2.0 and the button shows 2.0S. A
     * shorter period spins faster: at 0.5 s the tick adds 7.2 / 0.5 = 14.4 degrees per 20 ms frame
     * at tempo 1.0.
     */
    private void showRotatePeriodMenu(View anchor, boolean isLeft) {
        PopupMenu popup = new PopupMenu(this, anchor);
        String[] periods = {"0.5s", "1.0s", "2.0s", "5.0s", "10.0s"};
        for (String p : periods) popup.getMenu().add(p);

        popup.setOnMenuItemClickListener(item -> {
            String val = item.getTitle().toString();
            float seconds = Float.parseFloat(val.replace("s", ""));

            if (isLeft) {
                rotatePeriodA = seconds;
                if(btnRotatePeriodA != null) btnRotatePeriodA.setText(val.toUpperCase());
            } else {
                rotatePeriodB = seconds;
                if(btnRotatePeriodB != null) btnRotatePeriodB.setText(val.toUpperCase());
            }
            return true;
        });
        popup.show();
    }

    // --- Logic Implementation ---

    private float[] generateMockWave(int length) {
        // Fills the array with random wave heights from 0.1 up to, but not including, 0.9, one per
        // sample. Each call builds a new array, so reloading a track draws a different wave.
        float[] mock = new float[length];

        Random rand = new Random();
        for(int i=0; i<length; i++) {
            float val = rand.nextFloat() * 0.8f + 0.1f; // Keep it mostly positive for this UI
            mock[i] = val;
        }
        return mock;
    }

    /**
     * Starts or pauses deck A and keeps isPlayingA, the button, visualizer, album and wave view in
     * step. Tempo is reapplied right after start() because updatePlaybackSpeed only acts on a
     * playing player. Starting also restarts the tick; pausing lets the tick stop by itself once
     * no deck plays.
     */
    private void togglePlayPauseA() {
        if (mediaPlayerA != null) {
            if (!isPlayingA) {
                mediaPlayerA.start(); isPlayingA = true;
                updatePlaybackSpeed(mediaPlayerA, tempoA, isPitchActiveA);
                if(playPauseBtnA != null) playPauseBtnA.setSelected(true);

                // 1. 频谱图状态
                if (visualizerLeft != null) visualizerLeft.setPlaying(true);

                // 2. 唱片旋转状态
                if (rotateAlbumViewA != null) rotateAlbumViewA.setPlaying(true);

                // 3. 波形动画
                if (waveViewLeft != null) waveViewLeft.setPlaying(true);

                startUpdateLoop();
            } else {
                mediaPlayerA.pause(); isPlayingA = false;
                if(playPauseBtnA != null) playPauseBtnA.setSelected(false);

                if (visualizerLeft != null) visualizerLeft.setPlaying(false);

                // 唱片暂停
                if (rotateAlbumViewA != null) rotateAlbumViewA.setPlaying(false);

                if (waveViewLeft != null) waveViewLeft.setPlaying(false);
            }
        }
    }

    /**
     * Deck B copy of togglePlayPauseA.
     */
    private void togglePlayPauseB() {
        if (mediaPlayerB != null) {
            if (!isPlayingB) {
                mediaPlayerB.start(); isPlayingB = true;
                updatePlaybackSpeed(mediaPlayerB, tempoB, isPitchActiveB);
                if(playPauseBtnB != null) playPauseBtnB.setSelected(true);

                if (visualizerRight != null) visualizerRight.setPlaying(true);

                // 唱片旋转
                if (rotateAlbumViewB != null) rotateAlbumViewB.setPlaying(true);

                if (waveViewRight != null) waveViewRight.setPlaying(true);

                startUpdateLoop();
            } else {
                mediaPlayerB.pause(); isPlayingB = false;
                if(playPauseBtnB != null) playPauseBtnB.setSelected(false);

                if (visualizerRight != null) visualizerRight.setPlaying(false);

                // 唱片暂停
                if (rotateAlbumViewB != null) rotateAlbumViewB.setPlaying(false);

                if (waveViewRight != null) waveViewRight.setPlaying(false);
            }
        }
    }

    /**
     * Removing before posting keeps a single tick chain; two chains would double every per-frame
     * step.
     */
    private void startUpdateLoop() { updateHandler.removeCallbacks(updateRunnable); updateHandler.post(updateRunnable); }

    /**
     * Changes only the speed and keeps the pitch already in the player's params. It acts only
     * while the player is playing, and failures are printed.
     */
    private void applyTempo(MediaPlayer player, float speed) {
        if(player!=null && player.isPlaying()){
            try{
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
            }catch(Exception e){e.printStackTrace();}
        }
    }

    /**
     * Saves state and stops any recording, then releases the players, equalizers, effects and
     * SoundPool and drops any pending tick.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        saveAppState();
        if (isRecording) stopRecording();
        if (mediaPlayerA != null) { mediaPlayerA.stop(); mediaPlayerA.release(); }
        if (mediaPlayerB != null) { mediaPlayerB.stop(); mediaPlayerB.release(); }
        if (eqA != null) eqA.release();
        if (eqB != null) eqB.release();
        releaseFxEffects(true);
        releaseFxEffects(false);
        if (soundPool != null) soundPool.release();
        updateHandler.removeCallbacks(updateRunnable);
    }

    /**
     * Saves on every stop as well, so the state survives if the process is killed in the
     * background before onDestroy runs.
     */
    @Override
    protected void onStop() {
        super.onStop();

        saveAppState();
    }
}
