/*
 * Drives the Beat_Music screen under Robolectric: each test builds it through start, clicks views
 * by id, then checks pad images, player and recorder state, files in the Beat_Music folder, toasts
 * and started intents. player() and the mRecorder and timerHandler reads use reflection on private
 * fields, so renaming those fields breaks these tests. later idles the main looper 3 s so queued
 * timed work runs.
 */
package com.lanrovel.djmashup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovel.djmashup.Activity.Beat_Music;
import com.lanrovel.djmashup.Activity.Creation_List;
import com.lanrovel.djmashup.Activity.SelectMusic;
import com.lanrovel.djmashup.Model.AudioModel;
import com.lanrovel.djmashup.Utils.MyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The class-level shadow applies to every test; the recorder shadow is added only on its own test
 * method.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BeatMusicTest.AssetSoundPool.class)
public class BeatMusicTest {
    /** The device's SoundPool also loads from asset descriptors, which ShadowSoundPool lacks. */
    @Implements(SoundPool.class)
    public static class AssetSoundPool extends ShadowSoundPool {
        /**
         * Start offsets of loaded descriptors in load order; load returns the new size, so sound
         * ids run 1, 2, 3 and so on.
         */
        static final List<Long> loaded = new ArrayList<>();

        @Implementation
        protected int load(AssetFileDescriptor afd, int priority) {
            // Assets opened with openFd share the package file and differ by start offset, so the
            // offset tells which beat was loaded.
            loaded.add(afd.getStartOffset());
            return loaded.size();
        }
    }

    /** A microphone another app holds: the device's recorder fails to start. */
    @Implements(MediaRecorder.class)
    public static class BusyMicrophone extends ShadowMediaRecorder {
        @Implementation
        protected void start() {
            // Every start throws, driving the activity's failure path while permission is granted.
            throw new RuntimeException("start failed.");
        }
    }

    Application app = RuntimeEnvironment.getApplication();
    ActivityController<Beat_Music> controller;
    Beat_Music beat;

    void start() {
        // audioModel is static and outlives an activity, so it is reset to get the bundled beat
        // again.
        Beat_Music.audioModel = null;
        // Every data source then reports 8000 ms length and zero preparation delay, so any file
        // the screen opens can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        controller = Robolectric.buildActivity(Beat_Music.class, new Intent(app, Beat_Music.class)).setup();
        beat = controller.get();
    }

    void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    int image(int id) {
        // Reads the resource id the shown drawable came from, comparable with R.drawable
        // constants.
        return shadowOf(((ImageView) beat.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    MediaPlayer player() {
        return ReflectionHelpers.getField(beat, "mediaPlayer");
    }

    @Test
    public void banksLoadTheirBeatsAndRecolourPads() throws Exception {
        start();
        int[] pads = {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
                R.id.seven, R.id.eight, R.id.nine, R.id.ten, R.id.eleven, R.id.twelve};
        // Twelve taps on bank A must be loads 1 to 12; after switching to B, the next twelve must
        // be 13 to 24.
        for (int pad : pads) beat.findViewById(pad).performClick();
        // The active bank's button is hidden: A is gone while A is active, and pressing B hides B
        // and shows A.
        assertEquals(View.GONE, beat.findViewById(R.id.A).getVisibility());
        assertEquals(R.drawable.pad_green, image(R.id.one));
        beat.findViewById(R.id.B).performClick();
        assertEquals(View.GONE, beat.findViewById(R.id.B).getVisibility());
        assertEquals(View.VISIBLE, beat.findViewById(R.id.A).getVisibility());
        assertEquals(R.drawable.pad_red, image(R.id.one));
        assertEquals(R.drawable.pad_pink, image(R.id.four));
        for (int pad : pads) beat.findViewById(pad).performClick();
        // Tap i maps to Beat/(i+1).m4a; e.g. i = 12, the first pad on bank B, must load
        // Beat/13.m4a.
        for (int i = 0; i < 24; i++) {
            AssetFileDescriptor afd = app.getAssets().openFd(String.format("Beat/%02d.m4a", i + 1));
            assertEquals("pad tap " + i, afd.getStartOffset(), (long) AssetSoundPool.loaded.get(i));
        }
    }

    @Test
    public void playLoopsBundledBeatAndChosenSongReplacesIt() throws Exception {
        start();
        beat.findViewById(R.id.play).performClick();
        // With no chosen song, play uses the bundled raw beat and loops it.
        assertEquals(R.raw.record1_beat, shadowOf(player()).getSourceResId());
        assertTrue(player().isPlaying());
        assertTrue(player().isLooping());
        assertEquals(R.drawable.pause_beat, image(R.id.play));
        beat.findViewById(R.id.play).performClick();
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.play_beat, image(R.id.play));

        later();
        beat.findViewById(R.id.track1).performClick();
        assertEquals(SelectMusic.class.getName(), shadowOf(beat).getNextStartedActivity().getComponent().getClassName());
        // what the song chooser's row tap hands over before it closes
        String song = new File(MyUtils.create_folder("Songs"), "Song.mp3").getPath();
        Beat_Music.audioModel = new AudioModel(song, "Song", "Album", "Artist", null);
        Beat_Music.isChange = true;
        // Pausing and resuming runs the reload that reads audioModel and isChange; isChange must
        // come back false.
        controller.pause().resume();
        assertEquals("Song", ((TextView) beat.findViewById(R.id.songName)).getText().toString());
        assertEquals(DataSource.toDataSource(song), shadowOf(player()).getDataSource());
        assertFalse(Beat_Music.isChange);
        // Playing after a choice keeps the chosen file instead of returning to the bundled beat.
        beat.findViewById(R.id.play).performClick();
        assertEquals(DataSource.toDataSource(song), shadowOf(player()).getDataSource());
        assertTrue(player().isPlaying());
    }

    @Test
    public void recordWritesBeatFileWithRunningStopwatchAndCreationOpensList() {
        // Granted up front; without it, record asks for the permission instead, as the next test
        // checks.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        start();
        TextView duration = beat.findViewById(R.id.duration);
        beat.findViewById(R.id.record).performClick();
        File[] files = new File(MyUtils.create_folder("Beat_Music")).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("Beat\\d+\\.mp3"));
        assertEquals(View.VISIBLE, duration.getVisibility());
        // Stopwatch reads SystemClock.elapsedRealtime, which the idled looper advances: 3500 ms /
        // 1000 = 3 s, shown as 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", duration.getText().toString());

        beat.findViewById(R.id.creation).performClick();
        assertEquals(View.GONE, duration.getVisibility());
        Intent next = shadowOf(beat).getNextStartedActivity();
        assertEquals(Creation_List.class.getName(), next.getComponent().getClassName());
        assertEquals("beat", next.getStringExtra("key"));
    }

    @Test
    public void recordWithoutMicrophoneAsksAndRecordsNothing() {
        start();
        beat.findViewById(R.id.record).performClick();
        // Two taps without RECORD_AUDIO: each may only request it, and no file may appear in the
        // folder.
        beat.findViewById(R.id.record).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(beat).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, new File(MyUtils.create_folder("Beat_Music")).listFiles().length);
    }

    @Test
    public void playAgainAfterPauseReleasesThePausedPlayer() {
        start();
        beat.findViewById(R.id.play).performClick();
        MediaPlayer first = player();
        beat.findViewById(R.id.play).performClick();
        beat.findViewById(R.id.play).performClick();
        // END means the first player was released before the new one started.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(player().isPlaying());
    }

    @Test
    public void chosenTrackThatCannotBeOpenedIsNotStarted() {
        start();
        String song = new File(MyUtils.create_folder("Songs"), "Gone.mp3").getPath();
        // Makes setDataSource on this path throw IOException, as for a file that cannot be opened.
        ShadowMediaPlayer.addException(DataSource.toDataSource(song), new IOException("no such file"));
        Beat_Music.audioModel = new AudioModel(song, "Gone", "Album", "Artist", null);
        Beat_Music.isChange = true;
        controller.pause().resume();
        beat.findViewById(R.id.play).performClick();
        // Play must stay showing the play image when the chosen track could not be opened.
        assertEquals(R.drawable.play_beat, image(R.id.play));
    }

    @Test
    @Config(shadows = BusyMicrophone.class)
    public void recordThatCannotStartIsNotShownAsRecording() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        start();
        beat.findViewById(R.id.record).performClick();
        // With start failing, the timer stays hidden and no toast is shown.
        assertEquals(View.GONE, beat.findViewById(R.id.duration).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backWhileRecordingStopsRecorderAndStopwatch() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        start();
        beat.findViewById(R.id.record).performClick();
        // Kept before teardown so its state can be read after destroy.
        MediaRecorder rec = ReflectionHelpers.getField(beat, "mRecorder");
        later();
        beat.findViewById(R.id.backLay).performClick();
        controller.pause().stop().destroy();
        assertEquals("Recording Stopped", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(rec).getState());
        // No message with what value 2 may stay queued on timerHandler after teardown.
        assertFalse(((Handler) ReflectionHelpers.getField(beat, "timerHandler")).hasMessages(2));
    }
}
