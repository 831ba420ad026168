/*
 * Drives a two-deck mixing screen. Deck A (left views) and deck B (right views) each own a
 * MediaPlayer, an Equalizer on its audio session, tempo, gain, play mode, eight hot cues, a
 * beat-length loop and a playlist, and one SoundPool plays the sampler pads for both. onCreate
 * binds views to listeners, then loadSavedState restores settings, playlists and cues from
 * SharedPreferences, which onStop and onDestroy write back. Tracks come back from PickerActivity
 * to be loaded at once or queued. One Handler runnable ticks every 20 ms while either deck plays,
 * and recording is handed to RecordService with a new MediaStore entry.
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
import android.media.SoundPool;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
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
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanrovel.djmashup.AudioModel;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Deck state is kept as A/B field pairs, and most deck methods come in A and B twins with the same
 * logic. A change to one deck's behaviour usually needs the same change in its twin, or the two
 * decks drift apart.
 */
public class BackupActivity extends AppCompatActivity {

    // ================= UI Components =================
    private ImageView playPauseBtnA, cuesBtnA, playPauseBtnB, cuesBtnB;
    private RotateAlbumView rotateAlbumViewA, rotateAlbumViewB;
    private WaveProgressView waveProgressViewA, waveProgressViewB;
    private TextView musicTimeTextA, musicTitleTextA;
    private TextView musicTimeTextB, musicTitleTextB;
    private VerticalCustomSeekBar seekbarPitchA, seekbarPitchB;
    private VerticalCustomSeekBar2 seekbarVolumeA, seekbarVolumeB;
    private WaveView waveViewLeft, waveViewRight;
    private TextView syncBtnA, pitchBtnA, btnRotatePeriodA;
    private TextView syncBtnB, pitchBtnB, btnRotatePeriodB;
    private ImageView btnPlayModeA;
    private ImageView btnShuffleA;
    private ImageView btnPlayModeB;
    private ImageView btnShuffleB;
    private View btnPrevA;
    private View btnNextA;
    private View btnPrevB;
    private View btnNextB;
    private View btnPitchBendReduceA;
    private View btnPitchBendAddA;
    private View recordBtnLayout;
    private TextView recordTimeText;

    // ================= Visualizers =================
    private VisualizerView visualizerLeft, visualizerRight;

    // ================= Audio Logic =================
    private MediaPlayer mediaPlayerA, mediaPlayerB;
    /**
     * Set only by togglePlayPauseA and the track-loading code. The cue button starts and pauses
     * the player directly without touching this flag, so during a cue preview it can be false
     * while the player is running.
     */
    private boolean isPlayingA = false;
    /**
     * When true, updatePlaybackSpeed sets pitch equal to tempo, so speeding up also raises the
     * key. When false, pitch stays at 1.0 and only the speed changes.
     */
    private boolean isPitchActiveA = true;
    private boolean isShuffleA = false;
    private boolean isEqEnabledA = false;
    /**
     * This starting value only lasts until loadSavedState, which replaces it with the saved mode
     * or OFF when nothing was saved.
     */
    private PlayMode currentPlayModeA = PlayMode.ALL;
    /**
     * rotationA is the platter angle in degrees, kept in [0, 360) by the update loop. tempoA is
     * the speed factor, 1.0 being normal. gainA is multiplied by masterVolume in updateAllVolumes.
     */
    private float rotationA = 0f, tempoA = 1.0f, gainA = 1.0f;
    /**
     * Seconds per platter turn, picked from the rotate-period menu. The update loop turns it into
     * degrees per tick.
     */
    private float rotatePeriodA = 1.8f;
    /**
     * Index into playlistA, or -1 when no playlist position has been chosen. addToPlaylist moves
     * it to 0 on the first add.
     */
    private int currentTrackIndexA = -1;
    /**
     * Main cue point in milliseconds. -1 means unset, and the next press of the cue button records
     * the current position instead of jumping.
     */
    private int mainCuePosA = -1;
    private boolean isClearModeA = false;
    /**
     * Hot cue positions in milliseconds, one per slot A to H. A value of 0 marks an empty slot
     * throughout the cue code.
     */
    private long[] cuePositionsA = new long[8];
    private boolean isLoopActiveA = false;
    /**
     * Loop bounds in track milliseconds. They are only used while isLoopActiveA is true.
     */
    private long loopStartA = 0, loopEndA = 0;
    /**
     * View id of the loop button that started the current loop, or -1. toggleLoopA compares it to
     * decide whether a tap cancels the loop or starts a new one.
     */
    private int activeLoopButtonIdA = -1;
    /**
     * Converts loop lengths in beats to milliseconds. At 128 one beat lasts 60000 / 128 = 468.75
     * ms.
     */
    private float baseBpmA = 128.0f;
    private boolean isPlayingB = false;
    private boolean isPitchActiveB = true;
    private boolean isShuffleB = false;
    private boolean isEqEnabledB = false;
    private PlayMode currentPlayModeB = PlayMode.OFF;
    private float rotationB = 0f, tempoB = 1.0f, gainB = 1.0f;
    private float rotatePeriodB = 1.8f;
    private int currentTrackIndexB = -1;
    private int mainCuePosB = -1;
    private boolean isClearModeB = false;
    private long[] cuePositionsB = new long[8];
    private boolean isLoopActiveB = false;
    private long loopStartB = 0, loopEndB = 0;
    private int activeLoopButtonIdB = -1;
    private float baseBpmB = 128.0f;

    /**
     * Range 0 to 1, taken from the rotary volume knob as progress / 100 and applied to both decks
     * through updateAllVolumes.
     */
    private float masterVolume = 0.5f;
    private static final float PITCH_BEND_AMOUNT = 0.05f;

    // ================= Sampler =================
    private SoundPool soundPool;
    /**
     * Maps pad numbers 1 to 8 to SoundPool sound ids. Both decks register their first sampler
     * panel against sampler1Map and their second against sampler2Map, so the same pad on either
     * deck plays the same sample.
     */
    private Map<Integer, Integer> sampler1Map = new HashMap<>();
    private Map<Integer, Integer> sampler2Map = new HashMap<>();

    // ================= EQ =================
    private View eqLayout;
    private ImageView eqSwitchA, eqSwitchB;
    private RotateStepBar2 knobFilterL, knobGainL, knobTrebleL, knobMidL, knobBassL;
    private RotateStepBar2 knobGainR, knobTrebleR, knobMidR, knobBassR, knobFilterR;
    /**
     * Each equalizer is tied to the audio session of the deck's current player. It is released and
     * rebuilt when a new track is loaded, and stays null if construction fails, which makes the EQ
     * methods return early.
     */
    private Equalizer eqA, eqB;
    private RotateStepBar3 rotateBarVolume;

    // ================= Tool Layout (Cues/Loop/Sampler) =================
    // Deck A
    private TextView btnCuesA, btnLoopA, btnSampler1A, btnSampler2A;
    private View toolCuesA, toolLoopA, toolSampler1A, toolSampler2A;
    private TextView btnClearA;
    // Deck B
    private TextView btnCuesB, btnLoopB, btnSampler1B, btnSampler2B;
    private View toolCuesB, toolLoopB, toolSampler1B, toolSampler2B;
    private TextView btnClearB;

    // ================= Playlist System =================
    private List<AudioModel> playlistA = new ArrayList<>();
    private List<AudioModel> playlistB = new ArrayList<>();
    /**
     * Registered in onCreate through initPickerLauncher. registerForActivityResult must be called
     * before the activity is started.
     */
    private ActivityResultLauncher<Intent> pickerLauncher;

    // ================= Recording System =================
    private boolean isRecording = false;
    private Uri currentRecordUri;
    private long recordStartTime = 0;
    /**
     * Created with the no-argument Handler constructor during construction, so it posts to the
     * thread that builds the activity.
     */
    private Handler recordHandler = new Handler();
    /**
     * Shows the elapsed recording time as mm:ss and reposts itself every second. Clearing
     * isRecording ends the chain at the next tick, and stopRecording also removes any pending
     * post.
     */
    private final Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                long millis = System.currentTimeMillis() - recordStartTime;
                if (recordTimeText != null) {
                    recordTimeText.setText(formatTime(millis));
                }
                recordHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Runs updateRunnable. startUpdateLoop and the track loader always remove pending posts before
     * posting, so only one 20 ms chain exists at a time.
     */
    private Handler updateHandler = new Handler();

    /**
     * OFF stops at the end of a track. SINGLE repeats it through MediaPlayer looping. ALL and
     * ORDER both advance through the playlist on completion. cyclePlayModeA/B step through the
     * modes in declaration order.
     */
    private enum PlayMode { OFF, SINGLE, ALL, ORDER }

    /**
     * Marker colours for the eight cue slots, indexed by slot number when addMarker is called.
     */
    private final int[] CUE_COLORS = {
            Color.parseColor("#7700e6"), Color.parseColor("#e00045"),
            Color.parseColor("#00d8e0"), Color.parseColor("#36cf00"),
            Color.parseColor("#fd7700"), Color.parseColor("#205ade"),
            Color.parseColor("#d00f80"), Color.parseColor("#e7d900")
    };

    /**
     * Also asks for microphone and notification permission up front with request code 100, a code
     * onRequestPermissionsResult ignores. Order matters here: initDeckA and initDeckB assign the
     * pitch sliders that are coloured right after them, eqLayout is looked up before setupEqUi
     * uses it, and loadSavedState runs last because it needs the views and players in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ymg);
        setupFullScreen();

        // 请求权限
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS}, 100);

        // Builds the SoundPool and starts loading samples before the sampler pads get their
        // listeners.
        initSoundPool();
        initPickerLauncher();

        // 1. 初始化大布局
        View topLayout = findViewById(R.id.activity_main_top_layout);
        if (topLayout != null) {
            this.waveViewLeft = topLayout.findViewById(R.id.waveView_left);
            this.waveViewRight = topLayout.findViewById(R.id.waveView_right);
            if (waveViewLeft != null) {
                waveViewLeft.setWaveColor(ContextCompat.getColor(this, R.color.theme_color_left));
                waveViewLeft.setDrawMode(WaveView.MODE_BOTTOM_UP);
                // WaveView is fed player milliseconds through setPosition, and the position it
                // reports after a drag is passed straight to seekTo.
                waveViewLeft.setPositionChangedListener((pos, total) -> {
                    if (mediaPlayerA != null) mediaPlayerA.seekTo(pos);
                });
            }
            if (waveViewRight != null) {
                waveViewRight.setWaveColor(ContextCompat.getColor(this, R.color.theme_color_right));
                waveViewRight.setDrawMode(WaveView.MODE_TOP_DOWN);
                waveViewRight.setPositionChangedListener((pos, total) -> {
                    if (mediaPlayerB != null) mediaPlayerB.seekTo(pos);
                });
            }
        }

        View layoutLeft = findViewById(R.id.activity_main_layout_left);
        View layoutRight = findViewById(R.id.activity_main_layout_right);
        View layoutMiddle = findViewById(R.id.activity_main_middle_layout);
        View layoutMiddleTop = findViewById(R.id.activity_main_middle_layout_middle_top);
        View layoutMiddleMain = findViewById(R.id.activity_main_middle_layout_middle);
        View buttonLayout = findViewById(R.id.activity_main_middle_layout_button);
        // The EQ overlay is stored in a field because the back callback and the EQ helper methods
        // look their panels up inside it later.
        eqLayout = findViewById(R.id.eq_layout);

        // 2. 初始化各个组件
        initDeckA(layoutLeft);
        initDeckB(layoutRight);
        // These calls assume initDeckA and initDeckB found the pitch sliders, since they are made
        // without the null checks used elsewhere.
        seekbarPitchA.setProgressColor(ContextCompat.getColor(this, R.color.theme_color_left));
        seekbarPitchB.setProgressColor(ContextCompat.getColor(this, R.color.theme_color_right));
        initMasterControls(layoutMiddle, layoutMiddleTop, layoutMiddleMain);
        // layoutMiddleTop holds the filter and gain knobs; layoutMiddleMain is the middle layout
        // holding treble, mid and bass.
        initEqControls(layoutMiddleTop, layoutMiddleMain);
        initVolumeSliders(layoutMiddleMain);

        if (layoutMiddleMain != null) {
            View addMusicLeft = layoutMiddleMain.findViewById(R.id.add_music_left);
            View addMusicRight = layoutMiddleMain.findViewById(R.id.add_music_right);
            if (addMusicLeft != null) addMusicLeft.setOnClickListener(v -> openPicker("left"));
            if (addMusicRight != null) addMusicRight.setOnClickListener(v -> openPicker("right"));
        }


        setupEqUi(buttonLayout);
        setupRecordUi(buttonLayout);

        // Back first closes the EQ overlay if it is showing. Only when the overlay is hidden does
        // back finish the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override public void handleOnBackPressed() {
                if (eqLayout != null && eqLayout.getVisibility() == View.VISIBLE) hideEqLayout();
                else finish();
            }
        });
        // Restores saved state after every listener and player exists, so restored tracks, volumes
        // and cue markers land on live views.
        loadSavedState();
    }


    /**
     * Gives deck B's EQ panel the right-hand theme colour on the value text and slider of each of
     * the ten band items, skipping items the layout lacks.
     */
    private void setupEqRightTint(View eqView) {
        if (eqView == null) return;

        int themeColor = ContextCompat.getColor(this, R.color.theme_color_right);


        // The same ten item ids are used in both EQ halves, so each lookup is scoped to the given
        // panel.
        int[] itemIds = {
                R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5,
                R.id.item_6, R.id.item_7, R.id.item_8, R.id.item_9, R.id.item_10
        };

        for (int id : itemIds) {
            View item = eqView.findViewById(id);
            if (item == null) continue;

            TextView tvVal = item.findViewById(R.id.equalizer_item_value);
            if (tvVal != null) {
                tvVal.setTextColor(themeColor);
            }

            VerticalCustomSeekBar3 seekBar = item.findViewById(R.id.equalizer_item_seek);
            if (seekBar != null) {
                seekBar.setProgressColor(themeColor);
            }
        }
    }


    /**
     * Both decks inflate the same child ids, so every lookup is scoped to the deck's container
     * view. This method also creates deck A's starting player from a bundled beat, along with its
     * equalizer.
     */
    private void initDeckA(View containerMain) {
        if (containerMain == null) return;
        playPauseBtnA = containerMain.findViewById(R.id.play_pause);
        cuesBtnA = containerMain.findViewById(R.id.cues);
        rotateAlbumViewA = containerMain.findViewById(R.id.play_rotate);
        waveProgressViewA = containerMain.findViewById(R.id.music_wave_progress);
        musicTimeTextA = containerMain.findViewById(R.id.music_time);
        musicTitleTextA = containerMain.findViewById(R.id.music_title);
        seekbarPitchA = containerMain.findViewById(R.id.seekbar_pitch);
        syncBtnA = containerMain.findViewById(R.id.sync);
        pitchBtnA = containerMain.findViewById(R.id.pitch);
        btnClearA = containerMain.findViewById(R.id.btn_clear);
        btnRotatePeriodA = containerMain.findViewById(R.id.btn_rotate_period);

        // The play-mode and shuffle buttons live in an included layout, so they are looked up
        // inside it rather than in the container.
        View includePlayMode = containerMain.findViewById(R.id.activity_main_include_play_mode);
        if (includePlayMode != null) {
            btnPlayModeA = includePlayMode.findViewById(R.id.play_mode);
            btnShuffleA = includePlayMode.findViewById(R.id.play_shuffle);

            if (btnPlayModeA != null) btnPlayModeA.setOnClickListener(v -> cyclePlayModeA());
            if (btnShuffleA != null) btnShuffleA.setOnClickListener(v -> toggleShuffleA());
        }

        // Four tool tabs switch between the cue, loop and two sampler panels. These lookups and
        // listeners only run when the tool layout exists.
        View toolLayout = containerMain.findViewById(R.id.activity_main_tool_layout);
        if (toolLayout != null) {
            btnCuesA = toolLayout.findViewById(R.id.hot_cues);
            btnLoopA = toolLayout.findViewById(R.id.loop);
            btnSampler1A = toolLayout.findViewById(R.id.sampler_1);
            btnSampler2A = toolLayout.findViewById(R.id.sampler_2);

            toolCuesA = toolLayout.findViewById(R.id.tool_cues_layout);
            toolLoopA = toolLayout.findViewById(R.id.tool_loop_layout);
            toolSampler1A = toolLayout.findViewById(R.id.tool_sampler1_layout);
            toolSampler2A = toolLayout.findViewById(R.id.tool_sampler2_layout);

            // Tab indexes map to panels in showToolA: 0 cues, 1 loop, 2 sampler 1, 3 sampler 2.
            btnCuesA.setOnClickListener(v -> showToolA(0));
            btnLoopA.setOnClickListener(v -> showToolA(1));
            btnSampler1A.setOnClickListener(v -> showToolA(2));
            btnSampler2A.setOnClickListener(v -> showToolA(3));

            // Both decks register against the same two maps, so pad N plays the same sound on
            // either deck.
            setupSamplerListeners(toolSampler1A, sampler1Map);
            setupSamplerListeners(toolSampler2A, sampler2Map);

            setupCueListenersA(toolCuesA);
            setupLoopListenersA(toolLoopA);

            // The cue panel is shown by default.
            showToolA(0);
        }

        // Previous and next buttons pass "left", which routes the playlist code to deck A.
        View prevNext = containerMain.findViewById(R.id.activity_main_include_previous_next);
        if (prevNext != null) {
            btnPrevA = prevNext.findViewById(R.id.play_previous);
            btnNextA = prevNext.findViewById(R.id.play_next);

            if (btnPrevA != null) btnPrevA.setOnClickListener(v -> playPrevTrack("left"));
            if (btnNextA != null) btnNextA.setOnClickListener(v -> playNextTrack("left"));
        }

        btnPitchBendReduceA = containerMain.findViewById(R.id.pitch_bend_reduce);
        btnPitchBendAddA = containerMain.findViewById(R.id.pitch_bend_add);

        // Clear mode switches the cue pads from set/jump to showing delete buttons.
        if (btnClearA != null) {
            btnClearA.setOnClickListener(v -> toggleClearModeA());
        }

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
        // opened, so everything that uses it below is guarded.
        mediaPlayerA = MediaPlayer.create(this, R.raw.record1_beat);
        if (mediaPlayerA != null) {
            mediaPlayerA.seekTo(0);
            mediaPlayerA.setLooping(false);

            // Completion is routed through the play-mode logic. In SINGLE mode looping is on, so
            // the player does not report completion.
            mediaPlayerA.setOnCompletionListener(mp -> handleDeckACompletion());

            try {
                // The equalizer takes its enabled state from isEqEnabledA, which is false at this
                // point. If it cannot be created, eqA stays null and the EQ controls have no
                // effect.
                eqA = new Equalizer(0, mediaPlayerA.getAudioSessionId());
                eqA.setEnabled(isEqEnabledA);
            } catch (Exception e) {
            }
        }

        if (playPauseBtnA != null) playPauseBtnA.setOnClickListener(v -> togglePlayPauseA());

        if (cuesBtnA != null) {
            // Hold-to-preview cue. Pressing sets the cue point the first time, or jumps to it
            // after that, and starts playback if the deck was paused. Releasing pauses again and
            // returns to the cue unless the deck is playing through the play button.
            cuesBtnA.setOnTouchListener((v, event) -> {
                if (mediaPlayerA == null) return false;

                switch (event.getAction()) {
                    // With mainCuePosA at -1 the current position becomes the cue. Otherwise
                    // playback jumps back to the stored cue.
                    case MotionEvent.ACTION_DOWN:
                        if (mainCuePosA == -1) {
                            mainCuePosA = mediaPlayerA.getCurrentPosition();
                        } else {
                            mediaPlayerA.seekTo(mainCuePosA);
                        }
                        // The player is started without setting isPlayingA, so the release branch
                        // below can tell a preview from normal playback.
                        if (!isPlayingA) mediaPlayerA.start();
                        return true;
                    // A cancelled touch is treated like a release so a preview cannot be left
                    // running.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // If the deck is playing through the play button, releasing leaves it
                        // playing on from the cue point.
                        if (!isPlayingA) {
                            mediaPlayerA.pause();
                            mediaPlayerA.seekTo(mainCuePosA);
                        }
                        return true;
                }
                return false;
            });
        }

        if (rotateAlbumViewA != null) {
            // Scratching converts platter angle into a seek. Each degree moves 10 ms, so a 15
            // degree drag moves forward 150 ms and a -15 degree drag moves back 150 ms, clamped to
            // the range 0 to duration.
            rotateAlbumViewA.setOnScratchListener(angleDiff -> {
                if (mediaPlayerA != null) {
                    int seekAmount = (int) (angleDiff * 10f);
                    int newPos = mediaPlayerA.getCurrentPosition() + seekAmount;
                    if (newPos < 0) newPos = 0;
                    if (newPos > mediaPlayerA.getDuration()) newPos = mediaPlayerA.getDuration();
                    mediaPlayerA.seekTo(newPos);
                    updateTimeText(mediaPlayerA, musicTimeTextA);
                }
            });
        }

        if (waveProgressViewA != null) {
            waveProgressViewA.setOnProgressChangeListener(p -> {
                if (mediaPlayerA != null) {
                    // p is a fraction of the track. For example, 0.25 of a 200000 ms track seeks
                    // to 50000 ms.
                    mediaPlayerA.seekTo((int) (p * mediaPlayerA.getDuration()));
                    updateTimeText(mediaPlayerA, musicTimeTextA);
                }
            });
        }

        if (seekbarPitchA != null) {
            seekbarPitchA.setOnSeekBarChangeListener(p -> {
                // The slider value is read in thousandths of normal speed. A value of 80 gives
                // tempo 1.08, and the platter shows 128 × 1.08 = 138.24 BPM.
                tempoA = 1.0f + (p / 1000.0f);
                if (waveViewLeft != null) waveViewLeft.setTempo(tempoA);
                updatePlaybackSpeed(mediaPlayerA, tempoA, isPitchActiveA);
                // The BPM shown on the platter always starts from 128, not from baseBpmA.
                if (rotateAlbumViewA != null) rotateAlbumViewA.setBpm(128 * tempoA);
            });
        }

        if (syncBtnA != null) {
            // A colour state list, so the text colour follows the button's selected state, which
            // syncDeckA flashes for 200 ms.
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
     * Mirrors initDeckA for the right container. It uses the right theme colours, the second
     * bundled beat, deck B state and listeners, and passes false to the rotate-period menu.
     */
    private void initDeckB(View containerMain) {
        if (containerMain == null) return;
        playPauseBtnB = containerMain.findViewById(R.id.play_pause);
        cuesBtnB = containerMain.findViewById(R.id.cues);
        rotateAlbumViewB = containerMain.findViewById(R.id.play_rotate);
        waveProgressViewB = containerMain.findViewById(R.id.music_wave_progress);
        musicTimeTextB = containerMain.findViewById(R.id.music_time);
        musicTitleTextB = containerMain.findViewById(R.id.music_title);
        seekbarPitchB = containerMain.findViewById(R.id.seekbar_pitch);
        syncBtnB = containerMain.findViewById(R.id.sync);
        pitchBtnB = containerMain.findViewById(R.id.pitch);
        btnClearB = containerMain.findViewById(R.id.btn_clear);
        btnRotatePeriodB = containerMain.findViewById(R.id.btn_rotate_period);

        View includePlayMode = containerMain.findViewById(R.id.activity_main_include_play_mode);
        if (includePlayMode != null) {
            btnPlayModeB = includePlayMode.findViewById(R.id.play_mode);
            btnShuffleB = includePlayMode.findViewById(R.id.play_shuffle);

            if (btnPlayModeB != null) btnPlayModeB.setOnClickListener(v -> cyclePlayModeB());
            if (btnShuffleB != null) btnShuffleB.setOnClickListener(v -> toggleShuffleB());
        }

        View toolLayout = containerMain.findViewById(R.id.activity_main_tool_layout);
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

            setupSamplerListeners(toolSampler1B, sampler1Map);
            setupSamplerListeners(toolSampler2B, sampler2Map);

            setupCueListenersB(toolCuesB);
            setupLoopListenersB(toolLoopB);

            showToolB(0);
        }

        View prevNext = containerMain.findViewById(R.id.activity_main_include_previous_next);
        if (prevNext != null) {
            btnPrevB = prevNext.findViewById(R.id.play_previous);
            btnNextB = prevNext.findViewById(R.id.play_next);

            if (btnPrevB != null) btnPrevB.setOnClickListener(v -> playPrevTrack("right"));
            if (btnNextB != null) btnNextB.setOnClickListener(v -> playNextTrack("right"));
        }

        // The pitch bend views are looked up here but not kept in fields.
        containerMain.findViewById(R.id.pitch_bend_reduce);
        containerMain.findViewById(R.id.pitch_bend_add);

        if (btnClearB != null) {
            btnClearB.setOnClickListener(v -> toggleClearModeB());
        }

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

        // Same rules as deck A: a prepared player or null, looping off, completion routed through
        // the play-mode logic, and an equalizer that may fail and stay null.
        mediaPlayerB = MediaPlayer.create(this, R.raw.record2_beat);
        if (mediaPlayerB != null) {
            mediaPlayerB.seekTo(0);
            mediaPlayerB.setLooping(false);

            mediaPlayerB.setOnCompletionListener(mp -> handleDeckBCompletion());
            try {
                eqB = new Equalizer(0, mediaPlayerB.getAudioSessionId());
                eqB.setEnabled(isEqEnabledB);
            } catch (Exception e) {
            }
        }

        if (playPauseBtnB != null) playPauseBtnB.setOnClickListener(v -> togglePlayPauseB());

        // Same hold-to-preview cue as deck A, driven by mainCuePosB and isPlayingB.
        if (cuesBtnB != null) {
            cuesBtnB.setOnTouchListener((v, event) -> {
                if (mediaPlayerB == null) return false;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (mainCuePosB == -1) {
                            mainCuePosB = mediaPlayerB.getCurrentPosition();
                        } else {
                            mediaPlayerB.seekTo(mainCuePosB);
                        }
                        if (!isPlayingB) mediaPlayerB.start();
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!isPlayingB) {
                            mediaPlayerB.pause();
                            mediaPlayerB.seekTo(mainCuePosB);
                        }
                        return true;
                }
                return false;
            });
        }

        if (rotateAlbumViewB != null) {
            rotateAlbumViewB.setOnScratchListener(angleDiff -> {
                if (mediaPlayerB != null) {
                    int seekAmount = (int) (angleDiff * 10f);
                    int newPos = mediaPlayerB.getCurrentPosition() + seekAmount;
                    if (newPos < 0) newPos = 0;
                    if (newPos > mediaPlayerB.getDuration()) newPos = mediaPlayerB.getDuration();
                    mediaPlayerB.seekTo(newPos);
                    updateTimeText(mediaPlayerB, musicTimeTextB);
                }
            });
        }

        if (waveProgressViewB != null) {
            waveProgressViewB.setOnProgressChangeListener(p -> {
                if (mediaPlayerB != null) {
                    mediaPlayerB.seekTo((int) (p * mediaPlayerB.getDuration()));
                    updateTimeText(mediaPlayerB, musicTimeTextB);
                }
            });
        }

        if (seekbarPitchB != null) {
            seekbarPitchB.setOnSeekBarChangeListener(p -> {
                tempoB = 1.0f + (p / 1000.0f);
                if (waveViewRight != null) waveViewRight.setTempo(tempoB);
                updatePlaybackSpeed(mediaPlayerB, tempoB, isPitchActiveB);
                if (rotateAlbumViewB != null) rotateAlbumViewB.setBpm(128 * tempoB);
            });
        }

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
     * layoutMiddleTop is not used here. The visualizers and master knob all come from the middle
     * layout.
     */
    private void initMasterControls(View layoutMiddle, View layoutMiddleTop, View layoutMiddleMain) {
        // 初始化 Visualizer 并设置实际值
        if (layoutMiddleMain != null) {
            // The visualizers only receive play state and random levels from this class, not audio
            // data.
            visualizerLeft = layoutMiddleMain.findViewById(R.id.sound_visualizer_left);
            visualizerRight = layoutMiddleMain.findViewById(R.id.sound_visualizer_right);


            rotateBarVolume = layoutMiddleMain.findViewById(R.id.rotate_bar_volume);

        }
        // masterVolume starts from the knob's current position. loadSavedState replaces it with
        // the saved value, or 0.5 when nothing was saved.
        if (rotateBarVolume != null){
            rotateBarVolume.setOnRotateListener(value -> {
                masterVolume = value / 100f;
                updateAllVolumes();
            });
            masterVolume = rotateBarVolume.getProgress() / 100f;
        }
    }

    /**
     * The bass, mid and treble knobs write device bands 0, 2 and 4 directly through setEqBand, and
     * the filter knob works on bands 0, 1, 3 and 4. A device with fewer bands makes setBandLevel
     * throw, and setEqBand catches and logs that.
     */
    private void initEqControls(View layoutMiddleTop, View layoutMiddleMain) {
        if (layoutMiddleTop != null) {
            knobFilterL = layoutMiddleTop.findViewById(R.id.rotate_bar_filter_left);
            knobGainL = layoutMiddleTop.findViewById(R.id.rotate_bar_gain_left);
            knobGainR = layoutMiddleTop.findViewById(R.id.rotate_bar_gain_right);
            knobFilterR = layoutMiddleTop.findViewById(R.id.rotate_bar_filter_right);
        }
        if (layoutMiddleMain != null) {
            knobTrebleL = layoutMiddleMain.findViewById(R.id.rotate_bar_treble_left);
            knobMidL = layoutMiddleMain.findViewById(R.id.rotate_bar_mid_left);
            knobBassL = layoutMiddleMain.findViewById(R.id.rotate_bar_bass_left);

            knobTrebleR = layoutMiddleMain.findViewById(R.id.rotate_bar_treble_right);
            knobMidR = layoutMiddleMain.findViewById(R.id.rotate_bar_mid_right);
            knobBassR = layoutMiddleMain.findViewById(R.id.rotate_bar_bass_right);
        }

        // Knob values run 0 to 100, and 50 maps to the midpoint of the device's band level range.
        if (knobTrebleL != null) knobTrebleL.setOnRotateListener(value -> setEqBand(eqA, 4, value));
        if (knobMidL != null) knobMidL.setOnRotateListener(value -> setEqBand(eqA, 2, value));
        if (knobBassL != null) knobBassL.setOnRotateListener(value -> setEqBand(eqA, 0, value));
        // A gain knob value of 50 gives gain 1.0 and 100 gives 2.0. The deck volume slider also
        // writes gainA, so whichever control moved last decides the level.
        if (knobGainL != null) knobGainL.setOnRotateListener(value -> { gainA = value / 50f; updateAllVolumes(); });
        if (knobFilterL != null) knobFilterL.setOnRotateListener(value -> applyFilter(eqA, value));

        if (knobTrebleR != null) knobTrebleR.setOnRotateListener(value -> setEqBand(eqB, 4, value));
        if (knobMidR != null) knobMidR.setOnRotateListener(value -> setEqBand(eqB, 2, value));
        if (knobBassR != null) knobBassR.setOnRotateListener(value -> setEqBand(eqB, 0, value));
        if (knobGainR != null) knobGainR.setOnRotateListener(value -> { gainB = value / 50f; updateAllVolumes(); });
        if (knobFilterR != null) knobFilterR.setOnRotateListener(value -> applyFilter(eqB, value));
    }

    /**
     * Tapping the record button either starts a recording, after a permission check, or stops the
     * current one.
     */
    private void setupRecordUi(View buttonLayout) {
        if (buttonLayout != null) {
            recordBtnLayout = buttonLayout.findViewById(R.id.record_button_layout);
            recordTimeText = buttonLayout.findViewById(R.id.record_time);

            if (recordBtnLayout != null) {
                recordBtnLayout.setOnClickListener(v -> toggleRecording());
            }
        }
    }

    /**
     * The EQ overlay has left and right halves with identical child ids, so each lookup is scoped
     * to layoutL or layoutR. The equalizer fields are read inside the click lambdas when they run,
     * so the menus always act on the equalizer of the currently loaded track.
     */
    private void setupEqUi(View buttonLayout) {
        if (buttonLayout != null) {
            View btnEq = buttonLayout.findViewById(R.id.equalizer);
            if (btnEq != null) btnEq.setOnClickListener(v -> showEqLayout());
        }

        if (eqLayout != null) {
            View layoutL = eqLayout.findViewById(R.id.eq_layout_left);
            View layoutR = eqLayout.findViewById(R.id.eq_layout_right);

            // These lookups and the back/reset lookups below assume both halves and their children
            // exist.
            eqSwitchA = layoutL.findViewById(R.id.eq_switch);
            eqSwitchB = layoutR.findViewById(R.id.eq_switch);

            eqSwitchA.setOnClickListener(v -> toggleEqA());
            eqSwitchB.setOnClickListener(v -> toggleEqB());

            layoutL.findViewById(R.id.back).setOnClickListener(v -> hideEqLayout());
            layoutR.findViewById(R.id.back).setOnClickListener(v -> hideEqLayout());

            layoutL.findViewById(R.id.reset).setOnClickListener(v -> resetEqA());
            layoutR.findViewById(R.id.reset).setOnClickListener(v -> resetEqB());

            View effectLayoutL = layoutL.findViewById(R.id.eq_effect_layout);
            TextView effectNameL = layoutL.findViewById(R.id.eq_effect_name);
            if (effectLayoutL != null) {
                // The preset menu refuses to open while the deck's EQ is switched off.
                effectLayoutL.setOnClickListener(v -> showPresetMenu(v, true, effectNameL, layoutL, eqA));
            }

            View effectLayoutR = layoutR.findViewById(R.id.eq_effect_layout);
            TextView effectNameR = layoutR.findViewById(R.id.eq_effect_name);
            if (effectLayoutR != null) {
                effectLayoutR.setOnClickListener(v -> showPresetMenu(v, false, effectNameR, layoutR, eqB));
            }

            // Builds the ten band sliders for each side before the enabled-state visuals are
            // applied to them.
            setupEqSliders(layoutL, true);
            setupEqSliders(layoutR, false);

            updateEqVisualsA();
            updateEqVisualsB();


            // Runs after setupEqSliders and sets the same right-hand colour on deck B's items
            // again.
            setupEqRightTint(layoutR);
        }
    }

    /**
     * The volume sliders map progress 0 to 100 onto gain 0 to 1. They run after initEqControls, so
     * their starting position sets gain over anything the gain knobs set.
     */
    private void initVolumeSliders(View midLayout) {
        if (midLayout != null) {
            seekbarVolumeA = midLayout.findViewById(R.id.seekbar_sound_left);
            seekbarVolumeB = midLayout.findViewById(R.id.seekbar_sound_right);

            if (seekbarVolumeA != null) {
                seekbarVolumeA.setOnSeekBarChangeListener(progress -> {
                    gainA = progress / 100f;
                    updateAllVolumes();
                });
                // Taking gain from the slider's current position makes the first updateAllVolumes
                // match what the slider shows.
                gainA = seekbarVolumeA.getProgress() / 100f;
            }
            if (seekbarVolumeB != null) {
                seekbarVolumeB.setOnSeekBarChangeListener(progress -> {
                    gainB = progress / 100f;
                    updateAllVolumes();
                });
                gainB = seekbarVolumeB.getProgress() / 100f;
            }
        }
    }


    /**
     * Called when deck A's player finishes a track. In SINGLE mode looping is on, so there is
     * nothing to do. ALL and ORDER go to the next track when the playlist has entries. Any other
     * case runs togglePlayPauseA so the flags and animations match the stopped player.
     */
    private void handleDeckACompletion() {
        if (currentPlayModeA == PlayMode.SINGLE) return;

        // isPlayingA is still true here, so playNextTrack starts the next track straight away.
        // Shuffle, not the mode, decides whether that track is picked at random.
        if ((currentPlayModeA == PlayMode.ALL || currentPlayModeA == PlayMode.ORDER) && !playlistA.isEmpty()) {
            playNextTrack("left");
        } else if (isPlayingA) togglePlayPauseA();
    }

    /**
     * Deck B's completion logic, the same as deck A's.
     */
    private void handleDeckBCompletion() {
        if (currentPlayModeB == PlayMode.SINGLE) return;

        if ((currentPlayModeB == PlayMode.ALL || currentPlayModeB == PlayMode.ORDER) && !playlistB.isEmpty()) {
            playNextTrack("right");
        } else if (isPlayingB) togglePlayPauseB();
    }

    /**
     * Applies only while the player is playing. Callers re-run it just after start(), so a tempo
     * or pitch change made while paused takes effect on the next play. Errors from
     * setPlaybackParams are swallowed.
     */
    private void updatePlaybackSpeed(MediaPlayer mp, float tempo, boolean shiftPitch) {
        try {
            if (mp != null && mp.isPlaying()) {
                // With pitch on, tempo 1.08 also gives pitch 1.08, about a semitone up. With pitch
                // off, pitch is held at 1.0 so the key stays the same.
                float pitch = shiftPitch ? tempo : 1.0f;
                mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(tempo).setPitch(pitch));
            }
        } catch (Exception e) {}
    }

    /**
     * Changes speed only and leaves the current pitch as it is. A paused or missing player is
     * ignored, and failures are only logged.
     */
    private void applyTempo(MediaPlayer mp, float speed) {
        if (mp == null || !mp.isPlaying()) return;
        try {
            mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the loop button equal to activeBtn and clears all the others. Passing null clears
     * the whole set.
     */
    private void updateLoopButtonStatesA(View activeBtn) {
        int[] loopIds = {R.id.loop_1_8, R.id.loop_1_4, R.id.loop_1_2, R.id.loop_1, R.id.loop_2, R.id.loop_4, R.id.loop_8, R.id.loop_16};
        for (int id : loopIds) {
            View v = toolLoopA.findViewById(id);
            if (v != null) {
                v.setSelected(v == activeBtn);
            }
        }
    }

    /**
     * Delete buttons only appear on slots that hold a cue, and only while show is true. Slot i of
     * the id array lines up with cuePositionsA[i].
     */
    private void updateDeleteVisibilityA(boolean show) {
        if (toolCuesA != null) {
            int[] cueIds = {R.id.cues_1, R.id.cues_2, R.id.cues_3, R.id.cues_4, R.id.cues_5, R.id.cues_6, R.id.cues_7, R.id.cues_8};
            for (int i = 0; i < cueIds.length; i++) {
                View cue = toolCuesA.findViewById(cueIds[i]);
                if (cue != null) {
                    View delBtn = cue.findViewById(R.id.delete);
                    // A slot counts as filled only when its position is above 0.
                    if(delBtn != null) delBtn.setVisibility((show && cuePositionsA[i] > 0) ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Deck B's loop button highlight, the same rule as deck A's.
     */
    private void updateLoopButtonStatesB(View activeBtn) {
        int[] loopIds = {R.id.loop_1_8, R.id.loop_1_4, R.id.loop_1_2, R.id.loop_1, R.id.loop_2, R.id.loop_4, R.id.loop_8, R.id.loop_16};
        for (int id : loopIds) {
            View v = toolLoopB.findViewById(id);
            if (v != null) {
                v.setSelected(v == activeBtn);
            }
        }
    }

    /**
     * Deck B's delete-button visibility, the same rule as deck A's.
     */
    private void updateDeleteVisibilityB(boolean show) {
        if (toolCuesB != null) {
            int[] cueIds = {R.id.cues_1, R.id.cues_2, R.id.cues_3, R.id.cues_4, R.id.cues_5, R.id.cues_6, R.id.cues_7, R.id.cues_8};
            for (int i = 0; i < cueIds.length; i++) {
                View cue = toolCuesB.findViewById(cueIds[i]);
                if (cue != null) {
                    View delBtn = cue.findViewById(R.id.delete);
                    if(delBtn != null) delBtn.setVisibility((show && cuePositionsB[i] > 0) ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Offers fixed platter periods and stores the chosen seconds for the update loop. The deck's
     * button shows the choice in upper case.
     */
    private void showRotatePeriodMenu(View v, boolean isDeckA) {
        PopupMenu popup = new PopupMenu(this, v);
        String[] periods = {"0.5s", "1.0s", "2.0s", "5.0s", "10.0s"};
        for (String p : periods) popup.getMenu().add(p);

        popup.setOnMenuItemClickListener(item -> {
            String title = item.getTitle().toString();
            // The number is recovered from the menu title. "2.0s" becomes "2.0", then 2.0f, and
            // the button shows "2.0S".
            float val = Float.parseFloat(title.replace("s", ""));

            if (isDeckA) {
                rotatePeriodA = val;
                if (btnRotatePeriodA != null) {
                    btnRotatePeriodA.setText(title.toUpperCase());
                }
            } else {
                rotatePeriodB = val;
                if (btnRotatePeriodB != null) {
                    btnRotatePeriodB.setText(title.toUpperCase());
                }
            }
            return true;
        });
        popup.show();
    }

    /**
     * Presets only act while the deck's EQ is on. Picking one writes its name to the effect label
     * and applies the curve to both the sliders and the equalizer.
     */
    private void showPresetMenu(View v, boolean isDeckA, TextView effectNameTv, View parentLayout, Equalizer targetEq) {
        // While the EQ is off, the preset menu shows a toast and does not open.
        if ((isDeckA && !isEqEnabledA) || (!isDeckA && !isEqEnabledB)) {
            Toast.makeText(this, "Please turn on EQ first", Toast.LENGTH_SHORT).show();
            return;
        }

        PopupMenu popup = new PopupMenu(this, v);
        String[] presets = {"Custom", "Flat", "Classical", "Club", "Pure Dance", "Bass", "Bass & Treble", "Headphones", "Party"};

        for (String p : presets) {
            popup.getMenu().add(p);
        }

        popup.setOnMenuItemClickListener(item -> {
            String selectedPreset = item.getTitle().toString();
            effectNameTv.setText(selectedPreset);
            applyPreset(targetEq, parentLayout, selectedPreset, isDeckA);
            return true;
        });
        popup.show();
    }

    /**
     * Each curve holds ten slider positions from 0 to 100, one per band item, with 50 as flat.
     * "Custom", or any name not listed, leaves curve null, and the method returns without touching
     * the sliders or the equalizer.
     */
    private void applyPreset(Equalizer eq, View layout, String presetName, boolean isDeckA) {
        int[] curve = null;
        switch (presetName) {
            case "Custom":
                curve = null;
                break;
            case "Flat":
                // Every band sits at the midpoint. applyEqBand maps that to the centre of the
                // device range and shows it as 0 dB.
                curve = new int[]{50, 50, 50, 50, 50, 50, 50, 50, 50, 50};
                break;
            case "Bass":
                curve = new int[]{90, 85, 75, 60, 50, 40, 35, 30, 25, 20};
                break;
            case "Party":
                curve = new int[]{75, 70, 50, 50, 50, 50, 50, 50, 70, 75};
                break;
            case "Headphones":
                curve = new int[]{65, 60, 55, 50, 50, 55, 65, 70, 75, 80};
                break;
            case "Club":
                curve = new int[]{50, 55, 70, 70, 70, 70, 60, 55, 50, 50};
                break;
            case "Bass & Treble":
                curve = new int[]{85, 80, 65, 55, 50, 55, 65, 80, 85, 90};
                break;
            case "Pure Dance":
                curve = new int[]{80, 75, 65, 55, 50, 50, 60, 70, 80, 85};
                break;
            case "Classical":
                curve = new int[]{70, 65, 60, 55, 50, 50, 55, 60, 65, 70};
                break;
        }

        // Custom keeps whatever the sliders currently hold.
        if (curve == null) {
            return;
        }

        int[] itemIds = {R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5,
                R.id.item_6, R.id.item_7, R.id.item_8, R.id.item_9, R.id.item_10};

        // Item i receives curve[i]. Items missing from the layout are skipped, and the equalizer
        // band they would set is left as it was.
        for (int i = 0; i < itemIds.length; i++) {
            View itemView = layout.findViewById(itemIds[i]);
            if (itemView == null) continue;

            VerticalCustomSeekBar3 seekBar = itemView.findViewById(R.id.equalizer_item_seek);
            TextView valText = itemView.findViewById(R.id.equalizer_item_value);

            if (seekBar != null) {
                // The slider is moved, then the band is applied directly, so the equalizer is
                // updated without depending on the slider's listener.
                seekBar.setProgress(curve[i]);
                applyEqBand(eq, i, curve[i], valText);
            }
        }
    }


    /**
     * Steps OFF → SINGLE → ALL → ORDER → OFF. Only SINGLE turns MediaPlayer looping on, and the
     * track loaders copy that looping setting onto each new player.
     */
    private void cyclePlayModeA() {
        switch (currentPlayModeA) {
            case OFF:
                currentPlayModeA = PlayMode.SINGLE;
                break;
            case SINGLE:
                currentPlayModeA = PlayMode.ALL;
                break;
            case ALL:
                currentPlayModeA = PlayMode.ORDER;
                break;
            case ORDER:
                currentPlayModeA = PlayMode.OFF;
                break;
        }
        // Looping is switched right away on the current player, so leaving SINGLE lets the current
        // track finish and report completion.
        if(mediaPlayerA != null) {
            mediaPlayerA.setLooping(currentPlayModeA == PlayMode.SINGLE);
        }
        updatePlayModeVisualsA();
    }


    /**
     * Deck B's play-mode cycle, the same order and looping rule as deck A's.
     */
    private void cyclePlayModeB() {
        switch (currentPlayModeB) {
            case OFF:
                currentPlayModeB = PlayMode.SINGLE;
                break;
            case SINGLE:
                currentPlayModeB = PlayMode.ALL;
                break;
            case ALL:
                currentPlayModeB = PlayMode.ORDER;
                break;
            case ORDER:
                currentPlayModeB = PlayMode.OFF;
                break;
        }
        if(mediaPlayerB != null) {
            mediaPlayerB.setLooping(currentPlayModeB == PlayMode.SINGLE);
        }
        updatePlayModeVisualsB();
    }

    /**
     * Shows one icon per play mode. It is also called from loadSavedState so the icon matches the
     * restored mode.
     */
    private void updatePlayModeVisualsA() {

        if(btnPlayModeA == null) return;
        switch (currentPlayModeA) {
            case OFF:
                btnPlayModeA.setImageResource(R.drawable.vector_mode_loop_off);
                break;
            case SINGLE:
                btnPlayModeA.setImageResource(R.drawable.vector_mode_loop_single);
                break;
            case ALL:
                btnPlayModeA.setImageResource(R.drawable.vector_mode_loop_all);
                break;
            case ORDER:
                btnPlayModeA.setImageResource(R.drawable.vector_order);
                break;
        }
    }

    /**
     * Deck B's play-mode icon, the same mapping as deck A's.
     */
    private void updatePlayModeVisualsB() {
        if(btnPlayModeB == null) return;
        switch (currentPlayModeB) {
            case OFF:
                btnPlayModeB.setImageResource(R.drawable.vector_mode_loop_off);
                break;
            case SINGLE:
                btnPlayModeB.setImageResource(R.drawable.vector_mode_loop_single);
                break;
            case ALL:
                btnPlayModeB.setImageResource(R.drawable.vector_mode_loop_all);
                break;
            case ORDER:
                btnPlayModeB.setImageResource(R.drawable.vector_order);
                break;
        }
    }

    /**
     * Shuffle only affects which track playNextTrack picks. playPrevTrack always steps back in
     * order.
     */
    private void toggleShuffleA() {
        isShuffleA = !isShuffleA;
        updateShuffleVisualsA();
    }

    private void updateShuffleVisualsA() {
        if (btnShuffleA == null) return;
        btnShuffleA.setImageResource(isShuffleA ? R.drawable.vector_mode_shuffle_on : R.drawable.vector_mode_shuffle_off);
    }

    private void toggleShuffleB() {
        isShuffleB = !isShuffleB;
        updateShuffleVisualsB();
    }

    private void updateShuffleVisualsB() {
        if (btnShuffleB == null) return;
        btnShuffleB.setImageResource(isShuffleB ? R.drawable.vector_mode_shuffle_on : R.drawable.vector_mode_shuffle_off);
    }

    /**
     * Shows one of the four tool panels and selects its tab: 0 cues, 1 loop, 2 sampler 1, 3
     * sampler 2. Only the cue panel is null-checked, so the other three panels and the tabs are
     * expected to exist with it.
     */
    private void showToolA(int index) {
        if (toolCuesA == null) return;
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
     * Deck B's tool panel switch, the same index mapping as deck A's.
     */
    private void showToolB(int index) {
        if (toolCuesB == null) return;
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
     * Rebuilds every cue slot from cuePositionsA: the background, the letter A to H when empty,
     * the time when set, the selected state, and the delete button in clear mode. It also
     * re-attaches the click listeners. resetCuesA and restoreCueUI call it again to refresh the
     * slots after the data changes.
     */
    private void setupCueListenersA(View cuesLayout) {
        if (cuesLayout == null) return;
        int[] cueIds = {R.id.cues_1, R.id.cues_2, R.id.cues_3, R.id.cues_4, R.id.cues_5, R.id.cues_6, R.id.cues_7, R.id.cues_8};
        int[] bgRes = {R.drawable.cues_bg_1_selector, R.drawable.cues_bg_2_selector, R.drawable.cues_bg_3_selector, R.drawable.cues_bg_4_selector, R.drawable.cues_bg_5_selector, R.drawable.cues_bg_6_selector, R.drawable.cues_bg_7_selector, R.drawable.cues_bg_8_selector};
        String[] names = {"A", "B", "C", "D", "E", "F", "G", "H"};

        for (int i = 0; i < cueIds.length; i++) {
            View cueView = cuesLayout.findViewById(cueIds[i]);
            if (cueView == null) continue;
            cueView.setBackgroundResource(bgRes[i]);

            TextView tTime = cueView.findViewById(R.id.time);
            TextView tName = cueView.findViewById(R.id.name);
            View del = cueView.findViewById(R.id.delete);

            if (tName != null) tName.setText(names[i]);

            // Slots at 0 are empty and show their letter. Filled slots show their time instead,
            // for example "01:05" for 65000 ms.
            boolean hasData = cuePositionsA[i] > 0;
            if (tTime != null) {
                tTime.setText(hasData ? formatTime(cuePositionsA[i]) : "00:00");
                tTime.setVisibility(hasData ? View.VISIBLE : View.GONE);
            }
            if (tName != null) tName.setVisibility(hasData ? View.GONE : View.VISIBLE);
            cueView.setSelected(hasData);

            // The delete button shows only on filled slots while clear mode is on, the same rule
            // updateDeleteVisibilityA uses.
            if(del != null)
                del.setVisibility((hasData && isClearModeA) ? View.VISIBLE : View.GONE);
            // The index is copied so each lambda keeps its own slot number.
            final int index = i;
            cueView.setOnClickListener(v -> handleCueClickA(index, cueView, tTime, tName));
            if (del != null) del.setOnClickListener(v -> deleteCueA(index, cueView, tTime, tName, del));
        }
    }

    /**
     * Deck B's cue slot rebuild, the same layout rules as deck A's, driven by cuePositionsB and
     * isClearModeB.
     */
    private void setupCueListenersB(View cuesLayout) {
        if (cuesLayout == null) return;
        int[] cueIds = {R.id.cues_1, R.id.cues_2, R.id.cues_3, R.id.cues_4, R.id.cues_5, R.id.cues_6, R.id.cues_7, R.id.cues_8};
        int[] bgRes = {R.drawable.cues_bg_1_selector, R.drawable.cues_bg_2_selector, R.drawable.cues_bg_3_selector, R.drawable.cues_bg_4_selector, R.drawable.cues_bg_5_selector, R.drawable.cues_bg_6_selector, R.drawable.cues_bg_7_selector, R.drawable.cues_bg_8_selector};
        String[] names = {"A", "B", "C", "D", "E", "F", "G", "H"};

        for (int i = 0; i < cueIds.length; i++) {
            View cueView = cuesLayout.findViewById(cueIds[i]);
            if (cueView == null) continue;
            cueView.setBackgroundResource(bgRes[i]);

            TextView tTime = cueView.findViewById(R.id.time);
            TextView tName = cueView.findViewById(R.id.name);
            View del = cueView.findViewById(R.id.delete);

            if (tName != null) tName.setText(names[i]);

            boolean hasData = cuePositionsB[i] > 0;
            if (tTime != null) {
                tTime.setText(hasData ? formatTime(cuePositionsB[i]) : "00:00");
                tTime.setVisibility(hasData ? View.VISIBLE : View.GONE);
            }
            if (tName != null) tName.setVisibility(hasData ? View.GONE : View.VISIBLE);
            cueView.setSelected(hasData);

            if(del != null)
                del.setVisibility((hasData && isClearModeB) ? View.VISIBLE : View.GONE);

            final int index = i;
            cueView.setOnClickListener(v -> handleCueClickB(index, cueView, tTime, tName));
            if (del != null) del.setOnClickListener(v -> deleteCueB(index, cueView, tTime, tName, del));
        }
    }

    /**
     * Taps are ignored in clear mode or with no player. A filled slot jumps playback to its cue,
     * and an empty slot stores the current position and draws a marker.
     */
    private void handleCueClickA(int index, View cueView, TextView tTime, TextView tName) {
        if (isClearModeA || mediaPlayerA == null) return;
        // Seeks to the stored time and leaves the play state unchanged.
        if (cuePositionsA[index] != 0) {
            mediaPlayerA.seekTo((int) cuePositionsA[index]);
        } else {
            // The cue is stored in milliseconds. A tap at the very start (0 ms) leaves the slot
            // counted as empty.
            int curPos = mediaPlayerA.getCurrentPosition();
            cuePositionsA[index] = curPos;
            // The marker position is a fraction of the track. 45000 ms in a 180000 ms track gives
            // 0.25, and the slot shows "00:45".
            float posRatio = (float) curPos / mediaPlayerA.getDuration();
            tTime.setText(formatTime(curPos));
            tTime.setVisibility(View.VISIBLE);
            tName.setVisibility(View.GONE);
            cueView.setSelected(true);
            if (waveProgressViewA != null) waveProgressViewA.addMarker(index, posRatio, CUE_COLORS[index]);
        }
    }

    /**
     * Deck B's cue tap, the same rules as deck A's.
     */
    private void handleCueClickB(int index, View cueView, TextView tTime, TextView tName) {
        if (isClearModeB || mediaPlayerB == null) return;
        if (cuePositionsB[index] != 0) {
            mediaPlayerB.seekTo((int) cuePositionsB[index]);
        } else {
            int curPos = mediaPlayerB.getCurrentPosition();
            cuePositionsB[index] = curPos;
            float posRatio = (float) curPos / mediaPlayerB.getDuration();
            tTime.setText(formatTime(curPos));
            tTime.setVisibility(View.VISIBLE);
            tName.setVisibility(View.GONE);
            cueView.setSelected(true);
            if (waveProgressViewB != null) waveProgressViewB.addMarker(index, posRatio, CUE_COLORS[index]);
        }
    }

    /**
     * Empties the slot by writing 0, puts the letter back in place of the time, and removes the
     * slot's waveform marker.
     */
    private void deleteCueA(int index, View cueView, TextView tTime, TextView tName, View del) {
        cuePositionsA[index] = 0;
        tTime.setVisibility(View.GONE);
        tName.setVisibility(View.VISIBLE);
        del.setVisibility(View.GONE);
        cueView.setSelected(false);
        if (waveProgressViewA != null) waveProgressViewA.removeMarker(index);
    }

    /**
     * Deck B's cue delete, the same steps as deck A's.
     */
    private void deleteCueB(int index, View cueView, TextView tTime, TextView tName, View del) {
        cuePositionsB[index] = 0;
        tTime.setVisibility(View.GONE);
        tName.setVisibility(View.VISIBLE);
        del.setVisibility(View.GONE);
        cueView.setSelected(false);
        if (waveProgressViewB != null) waveProgressViewB.removeMarker(index);
    }

    /**
     * Called on every track load, because cue times belong to the old track. It empties all eight
     * slots, removes their markers, redraws the cue panel and clears the main cue.
     */
    private void resetCuesA() {
        for (int i = 0; i < 8; i++) {
            cuePositionsA[i] = 0;
        }
        if (waveProgressViewA != null) {
            for (int i = 0; i < 8; i++) waveProgressViewA.removeMarker(i);
        }
        // Redrawing also resets each slot's text, visibility and selection to match the emptied
        // positions.
        setupCueListenersA(toolCuesA);
        mainCuePosA = -1;
    }

    /**
     * Deck B's cue reset, the same steps as deck A's.
     */
    private void resetCuesB() {
        for (int i = 0; i < 8; i++) {
            cuePositionsB[i] = 0;
        }
        if (waveProgressViewB != null) {
            for (int i = 0; i < 8; i++) waveProgressViewB.removeMarker(i);
        }
        setupCueListenersB(toolCuesB);
        mainCuePosB = -1;
    }

    /**
     * Loop buttons map to lengths in beats, from 1/8 up to 16. Both arrays are read by the same
     * index, so they must stay the same length and order.
     */
    private void setupLoopListenersA(View toolLayout) {
        if (toolLayout == null) return;
        int[] btnIds = {R.id.loop_1_8, R.id.loop_1_4, R.id.loop_1_2, R.id.loop_1, R.id.loop_2, R.id.loop_4, R.id.loop_8, R.id.loop_16};
        float[] lengthParams = {0.125f, 0.25f, 0.5f, 1f, 2f, 4f, 8f, 16f};
        for (int i = 0; i < btnIds.length; i++) {
            // The id and length are copied into locals so each click lambda captures its own pair.
            int resId = btnIds[i];
            float length = lengthParams[i];
            View btn = toolLayout.findViewById(resId);
            if (btn != null) btn.setOnClickListener(v -> toggleLoopA(resId, length));
        }
    }

    /**
     * Deck B's loop buttons, the same id-to-beats mapping as deck A's.
     */
    private void setupLoopListenersB(View toolLayout) {
        if (toolLayout == null) return;
        int[] btnIds = {R.id.loop_1_8, R.id.loop_1_4, R.id.loop_1_2, R.id.loop_1, R.id.loop_2, R.id.loop_4, R.id.loop_8, R.id.loop_16};
        float[] lengthParams = {0.125f, 0.25f, 0.5f, 1f, 2f, 4f, 8f, 16f};
        for (int i = 0; i < btnIds.length; i++) {
            int resId = btnIds[i];
            float length = lengthParams[i];
            View btn = toolLayout.findViewById(resId);
            if (btn != null) btn.setOnClickListener(v -> toggleLoopB(resId, length));
        }
    }

    /**
     * Tapping the active loop button again cancels the loop. Any other button starts a new loop at
     * the current position, replacing the old one. The length comes from baseBpmA and the button's
     * beat count, not from tempo.
     */
    private void toggleLoopA(int btnId, float beats) {
        if (mediaPlayerA == null) return;
        // The loop is cancelled by clearing the flag and id. The old loop bounds are left as they
        // are but no longer used.
        if (isLoopActiveA && activeLoopButtonIdA == btnId) {
            isLoopActiveA = false;
            activeLoopButtonIdA = -1;
            updateLoopButtonStatesA(null);
            return;
        }
        // Example: at 128 BPM a 4 beat loop is 468.75 × 4 = 1875 ms, so a loop started at 30000 ms
        // ends at 31875 ms.
        isLoopActiveA = true;
        activeLoopButtonIdA = btnId;
        loopStartA = mediaPlayerA.getCurrentPosition();
        // The length is cut to whole milliseconds when cast to long.
        float msPerBeat = 60000f / baseBpmA;
        long durationMs = (long) (msPerBeat * beats);
        loopEndA = loopStartA + durationMs;
        View activeBtn = toolLoopA.findViewById(btnId);
        updateLoopButtonStatesA(activeBtn);
    }

    /**
     * Deck B's loop toggle, the same rules and arithmetic as deck A's.
     */
    private void toggleLoopB(int btnId, float beats) {
        if (mediaPlayerB == null) return;
        if (isLoopActiveB && activeLoopButtonIdB == btnId) {
            isLoopActiveB = false;
            activeLoopButtonIdB = -1;
            updateLoopButtonStatesB(null);
            return;
        }
        isLoopActiveB = true;
        activeLoopButtonIdB = btnId;
        loopStartB = mediaPlayerB.getCurrentPosition();
        float msPerBeat = 60000f / baseBpmB;
        long durationMs = (long) (msPerBeat * beats);
        loopEndB = loopStartB + durationMs;
        View activeBtn = toolLoopB.findViewById(btnId);
        updateLoopButtonStatesB(activeBtn);
    }

    /**
     * Called from the update loop, so the jump back happens on the first 20 ms tick at or past
     * loopEndA, and only while deck A plays.
     */
    private void checkLoopA() {
        if (isLoopActiveA && mediaPlayerA != null) {
            if (mediaPlayerA.getCurrentPosition() >= loopEndA) mediaPlayerA.seekTo((int) loopStartA);
        }
    }

    /**
     * Deck B's loop check, the same rule as deck A's.
     */
    private void checkLoopB() {
        if (isLoopActiveB && mediaPlayerB != null) {
            if (mediaPlayerB.getCurrentPosition() >= loopEndB) mediaPlayerB.seekTo((int) loopStartB);
        }
    }

    /**
     * Flips clear mode. The button reads DONE while it is on. In this mode cue taps are ignored,
     * and delete buttons show on filled slots.
     */
    private void toggleClearModeA() {
        isClearModeA = !isClearModeA;
        if (btnClearA != null) {
            btnClearA.setText(isClearModeA ? "DONE" : "CLEAR");
        }
        updateDeleteVisibilityA(isClearModeA);
    }

    private void toggleClearModeB() {
        isClearModeB = !isClearModeB;
        if (btnClearB != null) {
            btnClearB.setText(isClearModeB ? "DONE" : "CLEAR");
        }
        updateDeleteVisibilityB(isClearModeB);
    }


    /**
     * Up to 10 sampler sounds can play at once, with media usage and music content type.
     */
    private void initSoundPool() {
        AudioAttributes attrs = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
        // Samples load right after the pool is built, so they are queued before any pad listener
        // exists.
        soundPool = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(attrs).build();
        loadSamples();
    }

    /**
     * Loads bank 1 from sampler1/01 to 08 and bank 2 from sampler2/09 to 16, both keyed 1 to 8.
     * One IOException ends both loops, so the pads after a missing file get no sound id and play
     * nothing.
     */
    private void loadSamples() {
        try {
            for (int i = 1; i <= 8; i++) {
                // %02d pads the number, so i = 3 opens "sampler1/03.m4a".
                AssetFileDescriptor afd = getAssets().openFd(String.format("sampler1/%02d.m4a", i));
                sampler1Map.put(i, soundPool.load(afd, 1));
                afd.close();
            }
            for (int i = 1; i <= 8; i++) {
                // File numbers are shifted by 8 while the keys stay 1 to 8. For example, i = 1
                // opens "sampler2/09.m4a" and stores it under key 1.
                AssetFileDescriptor afd = getAssets().openFd(String.format("sampler2/%02d.m4a", i + 8));
                sampler2Map.put(i, soundPool.load(afd, 1));
                afd.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pad views 1 to 8 play map entries 1 to 8. A pad with no loaded sound does nothing.
     */
    private void setupSamplerListeners(View toolLayout, Map<Integer, Integer> map) {
        if (toolLayout == null) return;
        int[] toneIds = {R.id.sampler_1_tone, R.id.sampler_2_tone, R.id.sampler_3_tone, R.id.sampler_4_tone, R.id.sampler_5_tone, R.id.sampler_6_tone, R.id.sampler_7_tone, R.id.sampler_8_tone};
        for (int i = 0; i < toneIds.length; i++) {
            TextView btn = toolLayout.findViewById(toneIds[i]);
            if (btn == null) continue;
            // Pad indexes start at 0 but map keys start at 1.
            int id = i + 1;
            btn.setOnClickListener(v -> {
                Integer soundId = map.get(id);
                // Plays at full left and right volume, priority 1, with no repeat (loop 0) and
                // normal rate 1.0.
                if (soundId != null) soundPool.play(soundId, 1f, 1f, 1, 0, 1.0f);
            });
        }
    }

    /**
     * Sets up the ten band sliders, labelled 31 Hz to 16 kHz, starting at 50 with a value of 0
     * shown. A change made while the EQ is off is undone with a toast. Otherwise the band is
     * applied and the panel's preset label switches to Custom.
     */
    private void setupEqSliders(View layout, boolean isDeckA) {
        int[] itemIds = {R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5, R.id.item_6, R.id.item_7, R.id.item_8, R.id.item_9, R.id.item_10};
        // Display labels only. applyEqBand decides the real device band from the item index.
        String[] freqs = {"31", "62", "125", "250", "500", "1K", "2K", "4K", "8K", "16K"};

        int themeColorRes = isDeckA ? R.color.theme_color_left : R.color.theme_color_right;
        int themeColor = ContextCompat.getColor(this, themeColorRes);

        for (int i = 0; i < itemIds.length; i++) {
            View itemView = layout.findViewById(itemIds[i]);
            if (itemView == null) continue;

            TextView tvFreq = itemView.findViewById(R.id.equalizer_item_text);
            TextView tvVal = itemView.findViewById(R.id.equalizer_item_value);
            VerticalCustomSeekBar3 seekBar = itemView.findViewById(R.id.equalizer_item_seek);

            if (tvFreq != null) tvFreq.setText(freqs[i]);
            if (tvVal != null) {
                tvVal.setText("0");
                tvVal.setTextColor(themeColor);
            }

            if (seekBar != null) {
                seekBar.setProgressColor(themeColor);
                // 50 is the midpoint, which applyEqBand shows as 0 dB.
                seekBar.setProgress(50);
                final int bandIndex = i;
                // isDeckA and bandIndex are captured per slider, so one listener body serves both
                // panels and all ten bands.
                seekBar.setOnSeekBarChangeListener(progress -> {
                    if (isDeckA) {
                        // While the EQ is off the slider is snapped back to 50, so the UI never
                        // drifts from the equalizer.
                        if (!isEqEnabledA) { Toast.makeText(this, "Please turn on EQ A first", Toast.LENGTH_SHORT).show(); seekBar.setProgress(50); return; }
                        applyEqBand(eqA, bandIndex, progress, tvVal);
                        // Any manual change turns the shown preset into Custom.
                        TextView effectTv = eqLayout.findViewById(R.id.eq_layout_left).findViewById(R.id.eq_effect_name);
                        if(effectTv != null) effectTv.setText("Custom");
                    } else {
                        if (!isEqEnabledB) { Toast.makeText(this, "Please turn on EQ B first", Toast.LENGTH_SHORT).show(); seekBar.setProgress(50); return; }
                        applyEqBand(eqB, bandIndex, progress, tvVal);
                        TextView effectTv = eqLayout.findViewById(R.id.eq_layout_right).findViewById(R.id.eq_effect_name);
                        if(effectTv != null) effectTv.setText("Custom");
                    }
                });
            }
        }
    }

    /**
     * Dims the band items, the reset button and the preset picker to 40% opacity while the EQ is
     * off. They still take touches, and each handler checks the enabled flag itself.
     */
    private void setEqEnabledUI(View layout, boolean enabled) {
        if (layout == null) return;

        // Only opacity changes here. The views are not disabled.
        float alpha = enabled ? 1.0f : 0.4f;

        View eqItems = layout.findViewById(R.id.eq_item_layout);
        if (eqItems != null) eqItems.setAlpha(alpha);
        View eqReset = layout.findViewById(R.id.reset);
        if (eqReset != null) eqReset.setAlpha(alpha);
        View eqEffect = layout.findViewById(R.id.eq_effect_layout);
        if (eqEffect != null) eqEffect.setAlpha(alpha);
    }

    /**
     * Maps one of the ten UI bands onto the device's bands and sets its level. The label shows
     * progress on a fixed -12 to +12 scale, whatever the device's real range is.
     */
    private void applyEqBand(Equalizer eq, int bandIndex, int progress, TextView tvValue) {
        if (eq == null) return;
        try {
            short totalBands = eq.getNumberOfBands();


            // With five device bands, items 0–1 go to band 0, 2–3 to 1, 4–5 to 2, 6–7 to 3 and 8–9
            // to 4. Two sliders then share one band, and the last one written wins.
            int eqBand = (int) ((bandIndex / 10.0f) * totalBands);
            if (eqBand >= totalBands) eqBand = totalBands - 1;

            short[] limits = eq.getBandLevelRange();
            float percent = progress / 100f;
            // Linear mapping across the device's range. For a range of -1500 to 1500 millibels,
            // progress 75 gives -1500 + 3000 × 0.75 = 750.
            short newLevel = (short) (limits[0] + (limits[1] - limits[0]) * percent);
            eq.setBandLevel((short) eqBand, newLevel);

            // Progress 75 shows 0.75 × 24 − 12 = 6. Progress 0 shows −12 and 100 shows 12.
            int displayDb = (int) ((progress / 100f * 24) - 12);
            if (tvValue != null) tvValue.setText(String.valueOf(displayDb));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * freqBand is a raw device band index, unlike applyEqBand's ten-item index. value 0 to 100
     * maps linearly across the level range, so 50 lands at the midpoint.
     */
    private void setEqBand(Equalizer eq, int freqBand, int value) {
        if (eq == null) return;
        try {
            short[] limits = eq.getBandLevelRange();
            float percent = value / 100f;
            short newLevel = (short) (limits[0] + (limits[1] - limits[0]) * percent);
            eq.setBandLevel((short) freqBand, newLevel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filter knob: below 45 it cuts band 4 fully and band 3 to 20%. Above 55 it cuts band 0 fully
     * and band 1 to 20%. From 45 to 55 all four bands go back to the midpoint. For example, a
     * value of 30 takes the first branch. Band 2 is never touched, and these writes replace any
     * levels the bass and treble knobs set.
     */
    private void applyFilter(Equalizer eq, int value) {
        if (eq == null) return;
        if (value < 45) { setEqBand(eq, 4, 0); setEqBand(eq, 3, 20); }
        else if (value > 55) { setEqBand(eq, 0, 0); setEqBand(eq, 1, 20); }
        else { setEqBand(eq, 0, 50); setEqBand(eq, 1, 50); setEqBand(eq, 3, 50); setEqBand(eq, 4, 50); }
    }

    /**
     * Refuses to reset while EQ A is off. Otherwise it sets the sliders and equalizer bands to
     * neutral and labels the preset Flat.
     */
    private void resetEqA() {
        if (!isEqEnabledA) {
            Toast.makeText(this, "Turn on EQ A to reset", Toast.LENGTH_SHORT).show();
            return;
        }
        resetEqSliders(eqLayout.findViewById(R.id.eq_layout_left), eqA);
        TextView effectTv = eqLayout.findViewById(R.id.eq_layout_left).findViewById(R.id.eq_effect_name);
        if (effectTv != null) effectTv.setText("Flat");
    }

    private void resetEqB() {
        if (!isEqEnabledB) {
            Toast.makeText(this, "Turn on EQ B to reset", Toast.LENGTH_SHORT).show();
            return;
        }
        resetEqSliders(eqLayout.findViewById(R.id.eq_layout_right), eqB);
        TextView effectTv = eqLayout.findViewById(R.id.eq_layout_right).findViewById(R.id.eq_effect_name);
        if (effectTv != null) effectTv.setText("Flat");
    }

    /**
     * Sets each slider to 50 with a 0 label, then sets every device band to level 0, meaning no
     * boost or cut. If the equalizer is missing only the UI is reset.
     */
    private void resetEqSliders(View layout, Equalizer eq) {
        int[] itemIds = {R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5, R.id.item_6, R.id.item_7, R.id.item_8, R.id.item_9, R.id.item_10};
        for (int id : itemIds) {
            View itemView = layout.findViewById(id);
            if (itemView == null) continue;

            VerticalCustomSeekBar3 seekBar = itemView.findViewById(R.id.equalizer_item_seek);
            if (seekBar != null) seekBar.setProgress(50);
            TextView tvVal = itemView.findViewById(R.id.equalizer_item_value);
            if (tvVal != null) tvVal.setText("0");
        }
        // The device level is set directly here, not through applyEqBand.
        if (eq != null) {
            try {
                short totalBands = eq.getNumberOfBands();
                for (short band = 0; band < totalBands; band++) {
                    eq.setBandLevel(band, (short) 0);
                }
            } catch (Exception e) {}
        }
    }

    /**
     * Flips EQ A and applies the new state to the equalizer, if one exists. Slider settings are
     * kept while the EQ is off.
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

    /**
     * Shows the left-hand on icon or the shared off icon, and dims the left panel to match.
     */
    private void updateEqVisualsA() {
        if (eqSwitchA != null) {
            eqSwitchA.setImageResource(isEqEnabledA ? R.drawable.eq_switch_on_left : R.drawable.eq_switch_off);
        }
        setEqEnabledUI(eqLayout.findViewById(R.id.eq_layout_left), isEqEnabledA);
    }

    private void updateEqVisualsB() {
        if (eqSwitchB != null) {
            eqSwitchB.setImageResource(isEqEnabledB ? R.drawable.eq_switch_on_right : R.drawable.eq_switch_off);
        }
        setEqEnabledUI(eqLayout.findViewById(R.id.eq_layout_right), isEqEnabledB);
    }

    /**
     * Only changes visibility. The back handler in onCreate checks this visibility to decide
     * whether back closes the overlay or the activity.
     */
    private void showEqLayout() { if (eqLayout != null) eqLayout.setVisibility(View.VISIBLE); }
    private void hideEqLayout() { if (eqLayout != null) eqLayout.setVisibility(View.GONE); }


    /**
     * The picker returns a serializable AudioModel under "audio", the target deck under "deck",
     * and "mode". Only the exact value "load" loads the track now. Any other mode, including none,
     * appends it to the deck's playlist.
     */
    private void initPickerLauncher() {
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled picker or an empty result leaves the decks and playlists unchanged.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                AudioModel audio = (AudioModel) result.getData().getSerializableExtra("audio");
                String deck = result.getData().getStringExtra("deck");
                String mode = result.getData().getStringExtra("mode");

                if (audio != null) {
                    // The deck string goes through unchanged. The loaders treat "left" as deck A
                    // and anything else as deck B.
                    if ("load".equals(mode)) {
                        loadAudioOnDeck(deck, audio);
                    } else {
                        addToPlaylist(deck, audio);
                    }
                }
            }
        });
    }

    /**
     * The deck name travels to the picker and back in the result, so it decides which deck gets
     * the track.
     */
    private void openPicker(String deck) {
        Intent i = new Intent(this, PickerActivity.class);
        i.putExtra("deck", deck);
        pickerLauncher.launch(i);
    }



    /**
     * Replaces a deck's player with a fresh one for the given file and leaves it paused at the
     * start. It also rebuilds the equalizer, resets cues and loop, reapplies volume and tempo, and
     * restarts the update loop. Any deck value other than "left" goes to deck B.
     */
    private void loadAudioOnDeck(String deck, AudioModel audio) {
        Bitmap albumArt = getAlbumArt(audio.getPath());
        // The album art and waveform heights are made once before the branch and used by whichever
        // deck loads. The heights are random values, not read from the audio.
        float[] mockWaveData = generateMockWave(2000);

        // Deck A path. The else branch repeats every step for deck B.
        if ("left".equals(deck)) {
            if (mediaPlayerA != null) {
                mediaPlayerA.stop();
                mediaPlayerA.release();
            }
            // The old equalizer is released along with the old player, because it is tied to that
            // player's audio session.
            if (eqA != null) { eqA.release(); eqA = null; }
            mediaPlayerA = new MediaPlayer();
            try {
                mediaPlayerA.setDataSource(audio.getPath());
                // prepare() is synchronous, so the player is ready to start once it returns.
                mediaPlayerA.prepare();

                // The new player gets the current play mode's looping setting and completion
                // routing, since a fresh MediaPlayer starts with defaults.
                mediaPlayerA.setLooping(currentPlayModeA == PlayMode.SINGLE);
                mediaPlayerA.setOnCompletionListener(mp -> handleDeckACompletion());

                // A load always leaves the deck paused. Callers that want playback to continue,
                // such as playNextTrack, restart it afterwards.
                isPlayingA = false;
                playPauseBtnA.setSelected(false);
                if (musicTitleTextA != null) musicTitleTextA.setText(audio.getTitle());
                if (rotateAlbumViewA != null) rotateAlbumViewA.setAlbumArt(albumArt);

                if (waveViewLeft != null) {
                    waveViewLeft.setWaveData(mockWaveData, mediaPlayerA.getDuration());
                    waveViewLeft.setPosition(0);
                }

                try {
                    eqA = new Equalizer(0, mediaPlayerA.getAudioSessionId());
                    eqA.setEnabled(isEqEnabledA);
                } catch (Exception e) {}

                // Volume is set at once. The tempo call has no effect until play, because
                // updatePlaybackSpeed skips a player that is not playing.
                updateAllVolumes();
                updatePlaybackSpeed(mediaPlayerA, tempoA, isPitchActiveA);
                // Cues and the loop belong to the old track, so they are cleared.
                resetCuesA();
                isLoopActiveA = false;
                activeLoopButtonIdA = -1;

                // The update loop is restarted on the single handler chain. It stops itself again
                // if neither deck is playing.
                updateHandler.removeCallbacks(updateRunnable);
                updateHandler.post(updateRunnable);

            }
            catch (IOException e) {
                e.printStackTrace();
                // The old player is gone, so a track that cannot be opened leaves the deck empty.
                mediaPlayerA.release();
                mediaPlayerA = null;
                isPlayingA = false;
                playPauseBtnA.setSelected(false);
                if (musicTitleTextA != null) musicTitleTextA.setText("No Track Loaded");
                Toast.makeText(this, "Could not open " + audio.getTitle(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Deck B path, the same steps as deck A's.
            if (mediaPlayerB != null) {
                mediaPlayerB.stop();
                mediaPlayerB.release();
            }
            if (eqB != null) { eqB.release(); eqB = null; }
            mediaPlayerB = new MediaPlayer();
            try {
                mediaPlayerB.setDataSource(audio.getPath());
                mediaPlayerB.prepare();

                mediaPlayerB.setLooping(currentPlayModeB == PlayMode.SINGLE);
                mediaPlayerB.setOnCompletionListener(mp -> handleDeckBCompletion());

                isPlayingB = false;
                playPauseBtnB.setSelected(false);
                if (musicTitleTextB != null) musicTitleTextB.setText(audio.getTitle());
                if (rotateAlbumViewB != null) rotateAlbumViewB.setAlbumArt(albumArt);

                if (waveViewRight != null) {
                    waveViewRight.setWaveData(mockWaveData, mediaPlayerB.getDuration());
                    waveViewRight.setPosition(0);
                }

                try {
                    eqB = new Equalizer(0, mediaPlayerB.getAudioSessionId());
                    eqB.setEnabled(isEqEnabledB);
                } catch (Exception e) {}

                updateAllVolumes();
                updatePlaybackSpeed(mediaPlayerB, tempoB, isPitchActiveB);
                resetCuesB();
                isLoopActiveB = false;
                activeLoopButtonIdB = -1;

                updateHandler.removeCallbacks(updateRunnable);
                updateHandler.post(updateRunnable);

            }
            catch (IOException e) {
                e.printStackTrace();
                // The old player is gone, so a track that cannot be opened leaves the deck empty.
                mediaPlayerB.release();
                mediaPlayerB = null;
                isPlayingB = false;
                playPauseBtnB.setSelected(false);
                if (musicTitleTextB != null) musicTitleTextB.setText("No Track Loaded");
                Toast.makeText(this, "Could not open " + audio.getTitle(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Loads a track without touching the play state or restarting the update loop
    private void loadAudioKeepingPlayState(String deck, AudioModel audio) {
        // Builds the new player the same way loadAudioOnDeck does. isPlayingA/B, the play button
        // and the update loop are left as they were. On IOException it only logs.
        Bitmap albumArt = getAlbumArt(audio.getPath());
        float[] mockWaveData = generateMockWave(2000);

        if ("left".equals(deck)) {
            if (mediaPlayerA != null) {
                mediaPlayerA.stop();
                mediaPlayerA.release();
            }
            mediaPlayerA = new MediaPlayer();
            try {
                mediaPlayerA.setDataSource(audio.getPath());
                mediaPlayerA.prepare();

                mediaPlayerA.setLooping(currentPlayModeA == PlayMode.SINGLE);
                mediaPlayerA.setOnCompletionListener(mp -> handleDeckACompletion());

                if (musicTitleTextA != null) musicTitleTextA.setText(audio.getTitle());
                if (rotateAlbumViewA != null) rotateAlbumViewA.setAlbumArt(albumArt);

                if (waveViewLeft != null) {
                    waveViewLeft.setWaveData(mockWaveData, mediaPlayerA.getDuration());
                    waveViewLeft.setPosition(0);
                }

                try {
                    eqA = new Equalizer(0, mediaPlayerA.getAudioSessionId());
                    eqA.setEnabled(isEqEnabledA);
                } catch (Exception e) {}

                updateAllVolumes();
                updatePlaybackSpeed(mediaPlayerA, tempoA, isPitchActiveA);
                resetCuesA();
                isLoopActiveA = false;
                activeLoopButtonIdA = -1;
            }
            catch (IOException e) { e.printStackTrace(); }
        } else {
            if (mediaPlayerB != null) {
                mediaPlayerB.stop();
                mediaPlayerB.release();
            }
            mediaPlayerB = new MediaPlayer();
            try {
                mediaPlayerB.setDataSource(audio.getPath());
                mediaPlayerB.prepare();

                mediaPlayerB.setLooping(currentPlayModeB == PlayMode.SINGLE);
                mediaPlayerB.setOnCompletionListener(mp -> handleDeckBCompletion());

                if (musicTitleTextB != null) musicTitleTextB.setText(audio.getTitle());
                if (rotateAlbumViewB != null) rotateAlbumViewB.setAlbumArt(albumArt);

                if (waveViewRight != null) {
                    waveViewRight.setWaveData(mockWaveData, mediaPlayerB.getDuration());
                    waveViewRight.setPosition(0);
                }

                try {
                    eqB = new Equalizer(0, mediaPlayerB.getAudioSessionId());
                    eqB.setEnabled(isEqEnabledB);
                } catch (Exception e) {}

                updateAllVolumes();
                updatePlaybackSpeed(mediaPlayerB, tempoB, isPitchActiveB);
                resetCuesB();
                isLoopActiveB = false;
                activeLoopButtonIdB = -1;
            }
            catch (IOException e) { e.printStackTrace(); }
        }
    }

    /**
     * Picks the next playlist index and loads it. With shuffle on, any index may come up,
     * including the current one. Otherwise it steps forward and wraps: index 2 of 3 goes to 0, and
     * -1 goes to 0. An empty playlist does nothing.
     */
    private void playNextTrack(String deck) {
        if ("left".equals(deck)) {
            if (playlistA.isEmpty()) return;
            // Random index in 0 to size − 1.
            int nextIdx = isShuffleA ? new Random().nextInt(playlistA.size()) : (currentTrackIndexA + 1) % playlistA.size();
            currentTrackIndexA = nextIdx;
            // Saved first because loadAudioOnDeck clears isPlayingA. togglePlayPauseA then
            // restarts playback on the new player.
            boolean wasPlaying = isPlayingA;
            loadAudioOnDeck(deck, playlistA.get(currentTrackIndexA));
            if (wasPlaying) togglePlayPauseA();
        }
        else {
            if (playlistB.isEmpty()) return;
            int nextIdx = isShuffleB ? new Random().nextInt(playlistB.size()) : (currentTrackIndexB + 1) % playlistB.size();
            currentTrackIndexB = nextIdx;
            boolean wasPlaying = isPlayingB;
            loadAudioOnDeck(deck, playlistB.get(currentTrackIndexB));
            if (wasPlaying) togglePlayPauseB();
        }
    }

    /**
     * Steps back one index with wraparound and ignores shuffle. With 3 tracks, index 0 goes to (0
     * − 1 + 3) % 3 = 2. The previous play state is kept the same way as in playNextTrack.
     */
    private void playPrevTrack(String deck) {
        if ("left".equals(deck)) {
            if (playlistA.isEmpty()) return;
            // Adding the size before the modulo keeps the result non-negative. From -1 with 3
            // tracks the index becomes (−1 − 1 + 3) % 3 = 1.
            currentTrackIndexA = (currentTrackIndexA - 1 + playlistA.size()) % playlistA.size();
            boolean wasPlaying = isPlayingA;
            loadAudioOnDeck(deck, playlistA.get(currentTrackIndexA));
            if (wasPlaying) togglePlayPauseA();
        }
        else {
            if (playlistB.isEmpty()) return;
            currentTrackIndexB = (currentTrackIndexB - 1 + playlistB.size()) % playlistB.size();
            boolean wasPlaying = isPlayingB;
            loadAudioOnDeck(deck, playlistB.get(currentTrackIndexB));
            if (wasPlaying) togglePlayPauseB();
        }
    }

    /**
     * Appends a track to the deck's playlist without loading it. The first add moves the index
     * from -1 to 0, so next and previous have a position to step from.
     */
    private void addToPlaylist(String deck, AudioModel audio) {
        if ("left".equals(deck)) {
            playlistA.add(audio);
            // Only the unset index is changed, so later adds leave the current position alone.
            if (currentTrackIndexA == -1) currentTrackIndexA = 0;
        } else {
            playlistB.add(audio);
            if (currentTrackIndexB == -1) currentTrackIndexB = 0;
        }
        Toast.makeText(this, "Added to Playlist: " + audio.getTitle(), Toast.LENGTH_SHORT).show();
    }


    /**
     * Restores per-deck settings, master volume, playlists, the current track on each deck and the
     * cue points. Playlists are read before the tracks are loaded because loading needs them. The
     * cue UI and markers are rebuilt last because they need each player's duration.
     */
    private void loadSavedState() {
        SharedPreferences prefs = getSharedPreferences("DJ_STATE", MODE_PRIVATE);

        // Restored tempo and gain go into the fields. The sliders and knobs keep their own
        // positions.
        tempoA = prefs.getFloat("tempoA", 1.0f);
        gainA = prefs.getFloat("gainA", 1.0f);
        isPitchActiveA = prefs.getBoolean("isPitchA", true);
        isShuffleA = prefs.getBoolean("isShuffleA", false);
        // The mode is stored by its enum name and read back with valueOf, so renaming a constant
        // changes which saved strings still match.
        currentPlayModeA = PlayMode.valueOf(prefs.getString("playModeA", PlayMode.OFF.name()));
        currentTrackIndexA = prefs.getInt("trackIdxA", -1);

        tempoB = prefs.getFloat("tempoB", 1.0f);
        gainB = prefs.getFloat("gainB", 1.0f);
        isPitchActiveB = prefs.getBoolean("isPitchB", true);
        isShuffleB = prefs.getBoolean("isShuffleB", false);
        currentPlayModeB = PlayMode.valueOf(prefs.getString("playModeB", PlayMode.OFF.name()));
        currentTrackIndexB = prefs.getInt("trackIdxB", -1);


        masterVolume = prefs.getFloat("masterVolume", 0.5f);

        // Both lists start empty here, and loadPlaylist only appends.
        loadPlaylist("playlistA", playlistA, prefs);
        loadPlaylist("playlistB", playlistB, prefs);

        // A saved index restores its track onto the deck, paused. That load also resets the deck's
        // cues.
        if (currentTrackIndexA != -1 && !playlistA.isEmpty()) {
            loadAudioOnDeck("left", playlistA.get(currentTrackIndexA));
        }
        if (currentTrackIndexB != -1 && !playlistB.isEmpty()) {
            loadAudioOnDeck("right", playlistB.get(currentTrackIndexB));
        }
        // The cues are read after the loads, which clear the cues of the deck they load.
        for (int i = 0; i < 8; i++) {
            // Slots with no saved value read 0, which the cue code treats as empty.
            cuePositionsA[i] = prefs.getLong("cueA_" + i, 0);
        }
        for (int i = 0; i < 8; i++) {
            cuePositionsB[i] = prefs.getLong("cueB_" + i, 0);
        }
        // Volumes are applied after the loads, because the loaded players are new objects.
        updateAllVolumes();
        restoreCueUI();


        updatePlayModeVisualsA();
        updateShuffleVisualsA();
        updatePlayModeVisualsB();
        updateShuffleVisualsB();
    }

    /**
     * Writes every persisted setting, the cue slots, the master volume and both playlists to the
     * same "DJ_STATE" file loadSavedState reads. apply() commits in memory and writes to disk in
     * the background. Keys must match loadSavedState exactly.
     */
    private void saveAppState() {
        SharedPreferences.Editor editor = getSharedPreferences("DJ_STATE", MODE_PRIVATE).edit();

        editor.putFloat("tempoA", tempoA);
        editor.putFloat("gainA", gainA);
        editor.putBoolean("isPitchA", isPitchActiveA);
        editor.putBoolean("isShuffleA", isShuffleA);
        editor.putString("playModeA", currentPlayModeA.name());
        editor.putInt("trackIdxA", currentTrackIndexA);

        for (int i = 0; i < 8; i++) {
            editor.putLong("cueA_" + i, cuePositionsA[i]);
        }

        editor.putFloat("tempoB", tempoB);
        editor.putFloat("gainB", gainB);
        editor.putBoolean("isPitchB", isPitchActiveB);
        editor.putBoolean("isShuffleB", isShuffleB);
        editor.putString("playModeB", currentPlayModeB.name());
        editor.putInt("trackIdxB", currentTrackIndexB);

        for (int i = 0; i < 8; i++) {
            editor.putLong("cueB_" + i, cuePositionsB[i]);
        }

        editor.putFloat("masterVolume", masterVolume);

        savePlaylist("playlistA", playlistA, editor);
        savePlaylist("playlistB", playlistB, editor);

        // One apply covers all keys, so the saved set is replaced together.
        editor.apply();
    }

    /**
     * Stores each track as path||title||duration followed by ##. For example, a single entry gives
     * "p||t||d##".
     */
    private void savePlaylist(String key, List<AudioModel> list, SharedPreferences.Editor editor) {
        StringBuilder sb = new StringBuilder();
        for (AudioModel a : list) {
            // The duration string is the third field, passed back to the AudioModel constructor on
            // load.
            sb.append(a.getPath()).append("||").append(a.getTitle()).append("||").append(a.getDuration()).append("##");
        }
        editor.putString(key, sb.toString());
    }

    /**
     * Splits on ## into entries and on || into fields. An entry is kept only if it yields exactly
     * three fields. An empty string adds nothing.
     */
    private void loadPlaylist(String key, List<AudioModel> list, SharedPreferences prefs) {
        String data = prefs.getString(key, "");
        if (!data.isEmpty()) {
            // String.split drops the trailing empty entry left by the final ##.
            String[] items = data.split("##");
            for (String item : items) {
                // | is regex alternation, so it is escaped to match the literal two-character
                // separator.
                String[] parts = item.split("\\|\\|");
                if (parts.length == 3) {
                    list.add(new AudioModel(parts[0], parts[1], parts[2]));
                }
            }
        }
    }

    /**
     * Redraws both cue panels from the restored positions and draws a marker for each filled slot.
     * Markers are drawn only for decks that have a player, because the position ratio needs its
     * duration.
     */
    private void restoreCueUI() {
        setupCueListenersA(toolCuesA);
        setupCueListenersB(toolCuesB);

        // A cue at 60000 ms on a 240000 ms track gets a marker at 0.25.
        if (waveProgressViewA != null && mediaPlayerA != null) {
            for (int i = 0; i < 8; i++) {
                if (cuePositionsA[i] > 0) {
                    float pos = (float) cuePositionsA[i] / mediaPlayerA.getDuration();
                    waveProgressViewA.addMarker(i, pos, CUE_COLORS[i]);
                }
            }
        }

        if (waveProgressViewB != null && mediaPlayerB != null) {
            for (int i = 0; i < 8; i++) {
                if (cuePositionsB[i] > 0) {
                    float pos = (float) cuePositionsB[i] / mediaPlayerB.getDuration();
                    waveProgressViewB.addMarker(i, pos, CUE_COLORS[i]);
                }
            }
        }
    }


    /**
     * Stops if recording. Otherwise it starts when microphone permission is held, or asks for it
     * with code 1001, in which case onRequestPermissionsResult starts the recording once
     * permission is granted.
     */
    private void toggleRecording() {
        if (isRecording) {
            stopRecording();
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                startRecordingProcess();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1001);
            }
        }
    }

    /**
     * Creates a MediaStore audio entry, hands its URI to RecordService started as a foreground
     * service, and starts the on-screen timer. If the entry cannot be created, nothing else
     * happens and the flag is cleared.
     */
    private void startRecordingProcess() {
        isRecording = true;
        // The file name includes a date and time down to the second in the device locale's
        // formatting, so each start gets its own name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String fileName = "MyDJ_" + timeStamp + ".m4a";

        // The entry is placed under Music/MyDJ_Recordings as audio/mp4. On Android Q and later it
        // is marked pending while it is being written.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Music/MyDJ_Recordings");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        }

        // Returns null if the MediaStore insert fails, which the check below handles.
        currentRecordUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);

        // Failure resets the flag so the next tap tries again.
        if (currentRecordUri == null) {
            Toast.makeText(this, "Failed to create file", Toast.LENGTH_SHORT).show();
            isRecording = false;
            return;
        }

        // The URI goes to the service as a string extra under "uri".
        Intent serviceIntent = new Intent(this, RecordService.class);
        serviceIntent.putExtra("uri", currentRecordUri.toString());
        ContextCompat.startForegroundService(this, serviceIntent);

        // The timer measures from this moment. The runnable shows whole seconds elapsed as mm:ss.
        recordStartTime = System.currentTimeMillis();
        if (recordBtnLayout != null) recordBtnLayout.setSelected(true);
        recordHandler.post(recordRunnable);
        Toast.makeText(this, "Recording started", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops RecordService, shows where the file was saved, and resets the button, the "REC" label
     * and the timer.
     */
    private void stopRecording() {
        Intent serviceIntent = new Intent(this, RecordService.class);
        stopService(serviceIntent);

        Toast.makeText(this, "Recording saved to Music/MyDJ_Recordings", Toast.LENGTH_LONG).show();

        // Clearing the flag also stops a timer tick that is already running from reposting.
        isRecording = false;
        if (recordBtnLayout != null) recordBtnLayout.setSelected(false);
        if (recordTimeText != null) recordTimeText.setText("REC");
        recordHandler.removeCallbacks(recordRunnable);
    }


    // --- A ---
    private void updateTimeText(MediaPlayer mp, TextView textView) {
        // Shows the player's current position as mm:ss. Nothing happens if the player or the view
        // is missing.
        if (mp == null || textView == null) return;
        textView.setText(formatTime(mp.getCurrentPosition()));
    }

    /**
     * Starts or pauses deck A and keeps the flag, button and animations in step. The speed is
     * applied after start() because updatePlaybackSpeed only acts on a playing player. Starting
     * also restarts the shared update loop.
     */
    private void togglePlayPauseA() {
        if (mediaPlayerA == null) return;
        if (!isPlayingA) {
            mediaPlayerA.start();
            isPlayingA = true;
            updatePlaybackSpeed(mediaPlayerA, tempoA, isPitchActiveA);
            if (playPauseBtnA != null) playPauseBtnA.setSelected(true);
            if (visualizerLeft != null) visualizerLeft.setPlaying(true);
            if (rotateAlbumViewA != null) rotateAlbumViewA.setPlaying(true);
            if (waveViewLeft != null) waveViewLeft.setPlaying(true);
            startUpdateLoop();
        } else {
            mediaPlayerA.pause();
            isPlayingA = false;
            if (playPauseBtnA != null) playPauseBtnA.setSelected(false);
            if (visualizerLeft != null) visualizerLeft.setPlaying(false);
            if (rotateAlbumViewA != null) rotateAlbumViewA.setPlaying(false);
            if (waveViewLeft != null) waveViewLeft.setPlaying(false);
        }
    }

    /**
     * Copies deck B's tempo to deck A and moves A's slider to match: tempo 1.08 becomes progress
     * (1.08 − 1.0) × 1000 = 80. The button is selected for 200 ms as a flash.
     */
    private void syncDeckA() {
        tempoA = tempoB;
        if (seekbarPitchA != null) seekbarPitchA.setProgress((int) ((tempoA - 1.0f) * 1000));
        if (waveViewLeft != null) waveViewLeft.setTempo(tempoA);
        updatePlaybackSpeed(mediaPlayerA, tempoA, isPitchActiveA);
        if (syncBtnA != null) {
            syncBtnA.setSelected(true);
            new Handler().postDelayed(() -> syncBtnA.setSelected(false), 200);
        }
    }

    /**
     * Flips whether deck A's pitch follows its tempo. The change is heard at once only while the
     * deck is playing.
     */
    private void togglePitchA() {
        isPitchActiveA = !isPitchActiveA;
        if (pitchBtnA != null) pitchBtnA.setSelected(isPitchActiveA);
        updatePlaybackSpeed(mediaPlayerA, tempoA, isPitchActiveA);
    }

    // --- B ---
    private void togglePlayPauseB() {
        // Deck B's play/pause, the same steps as deck A's.
        if (mediaPlayerB == null) return;
        if (!isPlayingB) {
            mediaPlayerB.start();
            isPlayingB = true;
            updatePlaybackSpeed(mediaPlayerB, tempoB, isPitchActiveB);
            if (playPauseBtnB != null) playPauseBtnB.setSelected(true);
            if (visualizerRight != null) visualizerRight.setPlaying(true);
            if (rotateAlbumViewB != null) rotateAlbumViewB.setPlaying(true);
            if (waveViewRight != null) waveViewRight.setPlaying(true);
            startUpdateLoop();
        } else {
            mediaPlayerB.pause();
            isPlayingB = false;
            if (playPauseBtnB != null) playPauseBtnB.setSelected(false);
            if (visualizerRight != null) visualizerRight.setPlaying(false);
            if (rotateAlbumViewB != null) rotateAlbumViewB.setPlaying(false);
            if (waveViewRight != null) waveViewRight.setPlaying(false);
        }
    }

    /**
     * Copies deck A's tempo to deck B and moves B's slider the same way syncDeckA does.
     */
    private void syncDeckB() {
        tempoB = tempoA;
        if (seekbarPitchB != null) seekbarPitchB.setProgress((int) ((tempoB - 1.0f) * 1000));
        if (waveViewRight != null) waveViewRight.setTempo(tempoB);
        updatePlaybackSpeed(mediaPlayerB, tempoB, isPitchActiveB);
        if (syncBtnB != null) {
            syncBtnB.setSelected(true);
            new Handler().postDelayed(() -> syncBtnB.setSelected(false), 200);
        }
    }

    /**
     * Flips whether deck B's pitch follows its tempo, under the same playing-only rule as deck A.
     */
    private void togglePitchB() {
        isPitchActiveB = !isPitchActiveB;
        if (pitchBtnB != null) pitchBtnB.setSelected(isPitchActiveB);
        updatePlaybackSpeed(mediaPlayerB, tempoB, isPitchActiveB);
    }

    /**
     * Each deck's volume is masterVolume × its gain, applied equally to both channels. For
     * example, 0.5 × 1.0 = 0.5, and a gain knob at 100 with master 0.5 gives 1.0.
     */
    private void updateAllVolumes() {
        if (mediaPlayerA != null) {
            float volA = masterVolume * gainA;
            mediaPlayerA.setVolume(volA, volA);
        }
        if (mediaPlayerB != null) {
            float volB = masterVolume * gainB;
            mediaPlayerB.setVolume(volB, volB);
        }
    }

    /**
     * Removing pending posts first keeps to one 20 ms chain. Without it, every play press would
     * add another chain and speed up the animations.
     */
    private void startUpdateLoop() {
        updateHandler.removeCallbacks(updateRunnable);
        updateHandler.post(updateRunnable);
    }

    /**
     * Every 20 ms, for each playing deck: turn the platter, update the progress bar, waveform,
     * time text and visualizer, and enforce the loop. The chain stops reposting once both decks
     * are paused, and startUpdateLoop or a track load starts it again.
     */
    private final Runnable updateRunnable = new Runnable() {
        @Override public void run() {
            if (isPlayingA && mediaPlayerA != null) {
                // 7.2 degrees per tick at 50 ticks a second is 360 / period degrees per second. A
                // 2.0 s period gives 3.6 degrees per tick, so one turn in about 2 s at tempo 1.0.
                // Tempo 1.08 turns 8% faster.
                float speed = 7.2f / rotatePeriodA;
                rotationA += speed * tempoA;
                rotationA %= 360;
                if (rotateAlbumViewA != null) rotateAlbumViewA.setPlaying(true);
                if (rotateAlbumViewA != null) rotateAlbumViewA.setRotation(rotationA);
                // Progress is position / duration. For example, 45000 of 180000 ms gives 0.25.
                if (waveProgressViewA != null) waveProgressViewA.setProgress((float) mediaPlayerA.getCurrentPosition() / mediaPlayerA.getDuration());
                if (waveViewLeft != null) waveViewLeft.setPosition(mediaPlayerA.getCurrentPosition());
                updateTimeText(mediaPlayerA, musicTimeTextA);
                // The visualizer level is random in [0.3, 1.0) and is not taken from the audio.
                if (visualizerLeft != null) visualizerLeft.setProgress((float) (Math.random() * 0.7 + 0.3));
                checkLoopA();
            }
            if (isPlayingB && mediaPlayerB != null) {
                float speed = 7.2f / rotatePeriodB;
                rotationB += speed * tempoB;
                rotationB %= 360;
                if (rotateAlbumViewB != null) rotateAlbumViewB.setPlaying(true);
                if (rotateAlbumViewB != null) rotateAlbumViewB.setRotation(rotationB);
                if (waveProgressViewB != null) waveProgressViewB.setProgress((float) mediaPlayerB.getCurrentPosition() / mediaPlayerB.getDuration());
                if (waveViewRight != null) waveViewRight.setPosition(mediaPlayerB.getCurrentPosition());
                updateTimeText(mediaPlayerB, musicTimeTextB);
                if (visualizerRight != null) visualizerRight.setProgress((float) (Math.random() * 0.7 + 0.3));
                checkLoopB();
            }
            // Only reposts while a deck is playing, so nothing runs in the background when both
            // are paused.
            if (isPlayingA || isPlayingB) {
                updateHandler.postDelayed(this, 20);
            }
        }
    };

    /**
     * Returns the track's embedded picture as a Bitmap, or null when the file has none or cannot
     * be read. The retriever is released in finally on every path.
     */
    private Bitmap getAlbumArt(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap art = null;
        try {
            retriever.setDataSource(path);
            byte[] data = retriever.getEmbeddedPicture();
            if (data != null) art = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) { e.printStackTrace(); } finally {
            try { retriever.release(); } catch (IOException e) { e.printStackTrace(); }
        }
        return art;
    }

    /**
     * Fills size heights, each in [0.1, 0.9), drawn from a new Random on every call.
     */
    private float[] generateMockWave(int size) {
        float[] wave = new float[size];
        Random rnd = new Random();
        for (int i = 0; i < size; i++) wave[i] = 0.1f + rnd.nextFloat() * 0.8f;
        return wave;
    }

    /**
     * Needs API 30, where setDecorFitsSystemWindows and getInsetsController exist. It hides the
     * status and navigation bars, and a swipe shows them for a short time.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void setupFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setDecorFitsSystemWindows(false);
        if (getWindow().getInsetsController() != null) {
            getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            getWindow().getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    /**
     * Whole minutes and seconds, truncated, with minutes not wrapped at an hour. 125000 ms gives
     * "02:05", and 3725000 ms gives "62:05".
     */
    private String formatTime(long millis) { return String.format(Locale.getDefault(), "%02d:%02d", (millis / 1000) / 60, (millis / 1000) % 60); }

    /**
     * Saving in onStop keeps state when the app goes to the background, not only when it is
     * destroyed.
     */
    @Override protected void onStop() { super.onStop(); saveAppState(); }

    /**
     * Saves state again, stops an active recording, then releases both players, both equalizers
     * and the SoundPool, and removes any pending update tick.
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
        if (soundPool != null) soundPool.release();
        updateHandler.removeCallbacks(updateRunnable);
    }

    /**
     * Only request code 1001, from toggleRecording, is handled. A grant starts the recording that
     * was waiting for permission. The startup request with code 100 falls through here with no
     * action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The first result is checked because the recording request asks for a single permission.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRecordingProcess();
            } else {
                Toast.makeText(this, "Microphone permission required for recording", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
