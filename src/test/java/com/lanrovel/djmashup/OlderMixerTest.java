/*
 * Robolectric tests of the DJ_Mixer screen with two decks, driven as a user would. Songs are
 * picked through SelectMusic, then the test presses play, crossfades, changes tempo, equalizer and
 * boost, sets cues and loops, fires effect pads, and records. Every created MediaPlayer is
 * collected in players, and player() finds a deck's player by its data source. The Booster shadow
 * records the session and gain given to LoudnessEnhancer. The Recorder shadow makes prepare fail
 * when the output file cannot be opened, as a device does. start() runs before each test: it
 * installs two songs, makes AsyncTasks run inline, gives every source 12 s, and opens the mixer.
 */
package com.lanrovel.djmashup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Activity.DJ_Mixer;
import com.lanrovel.djmashup.Activity.SelectMusic;
import com.lanrovel.djmashup.Utils.MyUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DjMixerTest.SpeedPlayer.class, OlderMixerTest.Booster.class, OlderMixerTest.Recorder.class})
public class OlderMixerTest {
    /** The device's part: the loudness effect, with the session it is bound to and its gain. */
    @Implements(LoudnessEnhancer.class)
    public static class Booster extends ShadowAudioEffect {
        /**
         * Static, so the test can read them without a handle on the shadow instance. They hold the
         * values from the most recent constructor and setTargetGain call.
         */
        static int session, gain;

        @Implementation
        protected void __constructor__(int audioSession) {
            // Records the audio session the effect is bound to, so the test can check that it
            // belongs to deck B's player.
            session = audioSession;
        }

        @Implementation
        protected void setTargetGain(int mB) {
            // The gain is in millibels, per the LoudnessEnhancer API; the test expects 1000 for
            // the volume knob at 50.
            gain = mB;
        }
    }

    /** The device's part of preparing a recorder: it opens the output file, throwing its IOException when it cannot. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        @Implementation
        protected void prepare() {
            try {
                // Opening the path in "rw" mode creates the file, or fails with an IOException
                // when it cannot. One example is a plain file standing where a parent folder
                // should be. The file is closed at once; only the attempt matters.
                new RandomAccessFile(getOutputPath(), "rw").close();
            } catch (IOException e) {
                // prepare() here declares no checked exception, so raise rethrows the IOException
                // unwrapped. The mixer then sees the same exception type that a real
                // MediaRecorder.prepare throws.
                Recorder.<RuntimeException>raise(e);
            }
            // The shadow's normal prepared state is reached only when the file could be opened.
            super.prepare();
        }

        @SuppressWarnings("unchecked")
        static <E extends Exception> void raise(Exception e) throws E {
            // The cast to E is erased at run time. The statement compiles as throwing an unchecked
            // exception, yet throws e itself, checked IOException included.
            throw (E) e;
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    // Filled by the create listener in creation order, for deck players and effect-pad players
    // alike.
    final List<MediaPlayer> players = new ArrayList<>();
    ActivityController<DJ_Mixer> controller;
    DJ_Mixer mixer;
    // Absolute paths of the two installed songs: index 0 for deck A, index 1 for deck B.
    String[] songs = new String[2];

    @Before
    public void start() throws Exception {
        List<File> files = FakeMediaStore.install(tmp.getRoot(), new String[]{"Song A", "One", "Ann"}, new String[]{"Song B", "Two", "Bob"});
        songs[0] = files.get(0).getPath();
        songs[1] = files.get(1).getPath();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Every data source reports a 12000 ms duration, so any player the mixer creates can
        // prepare.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(12000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        controller = Robolectric.buildActivity(DJ_Mixer.class,
                new Intent(RuntimeEnvironment.getApplication(), DJ_Mixer.class)).setup();
        mixer = controller.get();
        // Three seconds of looper time let the mixer's start-up loading and delayed posts run
        // before any test step.
        idle(3000);
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    <T extends View> T view(int id) {
        return mixer.findViewById(id);
    }

    void click(int id) {
        view(id).performClick();
        idle(0);
    }

    /** The deck player playing the song of this path (the last one made for it). */
    MediaPlayer player(String source) {
        // The search runs from the newest player, so a deck that made a fresh player for the same
        // song returns its current one. It returns null when no player used that source.
        for (int i = players.size() - 1; i >= 0; i--) {
            if (shadowOf(players.get(i)).getDataSource().equals(DataSource.toDataSource(source))) return players.get(i);
        }
        return null;
    }

    /** Opens the song chooser from a deck button and taps a song there, as a user does. */
    void choose(int button, String key, int row) {
        idle(2500);
        click(button);
        Intent intent = shadowOf(mixer).getNextStartedActivity();
        assertEquals(SelectMusic.class.getName(), intent.getComponent().getClassName());
        assertEquals(key, intent.getStringExtra("key"));
        // The mixer is paused while the chooser is in front and resumed after it finishes, as in a
        // real switch of screens. The resume is when the mixer can pick up the chosen song.
        controller.pause();
        SelectMusic chooser = Robolectric.buildActivity(SelectMusic.class, intent).setup().get();
        idle(0);
        RecyclerView list = chooser.findViewById(R.id.albumRclv);
        // The row index picks the song: 0 for "Song A" on deck A, 1 for "Song B" on deck B.
        list.getChildAt(row).performClick();
        assertTrue(chooser.isFinishing());
        controller.resume();
    }

    void loadAndPlay() {
        choose(R.id.musicA, "musicA", 0);
        choose(R.id.musicB, "musicB", 1);
        click(R.id.playA);
        click(R.id.playB);
    }

    boolean meterRuns(int id) {
        View meter = view(id);
        // The invalidated flag is cleared, then 200 ms pass. A running meter redraws within that
        // time and sets the flag again; a stopped one leaves it clear.
        shadowOf(meter).clearWasInvalidated();
        idle(200);
        return shadowOf(meter).wasInvalidated();
    }

    @Test
    public void decksPlayAndPauseTheSongsChosenForThem() {
        loadAndPlay();
        int[][] decks = {{R.id.playA, R.id.disk1, R.id.vumeterA, R.id.trackNameA},
                {R.id.playB, R.id.disk2, R.id.vumeterB, R.id.trackNameB}};
        for (int d = 0; d < 2; d++) {
            int[] ids = decks[d];
            // "AB".charAt(d) builds the expected name, "Song A" or "Song B".
            assertEquals("Song " + "AB".charAt(d), this.<TextView>view(ids[3]).getText().toString());
            MediaPlayer p = player(songs[d]);
            assertTrue(p.isPlaying());
            assertNotNull(view(ids[1]).getAnimation());
            assertTrue(meterRuns(ids[2]));
            click(ids[0]);
            assertFalse(p.isPlaying());
            assertNull(view(ids[1]).getAnimation());
            // Waits 5 s so anything the deck scheduled before the pause has run. Only then is the
            // meter checked to have stopped redrawing.
            idle(5000);
            assertFalse(meterRuns(ids[2]));
        }
    }

    @Test
    public void crossfaderTempoEqAndBoostDriveThePlayers() {
        loadAndPlay();
        MediaPlayer a = player(songs[0]), b = player(songs[1]);
        // Crossfader progress 20 gives deck A 0.8 and deck B 0.2. Each deck's left and right
        // volumes are checked on one side only.
        this.<SeekBar>view(R.id.btmSeekbar).setProgress(20);
        assertEquals(0.8f, shadowOf(a).getLeftVolume(), 0.001f);
        assertEquals(0.2f, shadowOf(b).getRightVolume(), 0.001f);

        // Tempo at 100 sets speed and pitch together to 1.5.
        this.<SeekBar>view(R.id.tempoA).setProgress(100);
        assertEquals(1.5f, a.getPlaybackParams().getSpeed(), 0.001f);
        assertEquals(1.5f, a.getPlaybackParams().getPitch(), 0.001f);

        this.<SeekBar>view(R.id.SeekbarEqB5).setProgress(3000);
        // Progress 3000 on the fifth band bar (index 4) puts that band at the top of the
        // equalizer's level range.
        assertEquals(mixer.equalizerB.getBandLevelRange()[1], mixer.equalizerB.getBandLevel((short) 4));

        SeekBar knob = view(R.id.volumeB);
        // The knob's listener is told a drag started before the change, as a touch would do. The
        // progress change then reaches the booster.
        shadowOf(knob).getOnSeekBarChangeListener().onStartTrackingTouch(knob);
        knob.setProgress(50);
        // The loudness effect is bound to deck B's session, and knob 50 gives 1000 mB.
        assertEquals(b.getAudioSessionId(), Booster.session);
        assertEquals(1000, Booster.gain);
    }

    @Test
    public void cuesStoreJumpAndClearLoopsRepeatTheirLength() {
        loadAndPlay();
        MediaPlayer a = player(songs[0]);
        // The first tap on an empty cue pad stores the current position and shows the pad number
        // above the formatted time.
        int cue = a.getCurrentPosition();
        click(R.id.A1);
        assertEquals("1\n" + MyUtils.formateMilliSeccond(cue), this.<TextView>view(R.id.A1).getText().toString());
        idle(2000);
        // After 2 s of play, tapping the stored cue jumps back to exactly the stored position.
        click(R.id.A1);
        assertEquals(cue, a.getCurrentPosition());
        // Clear mode shows each pad's close icon. A tap on a pad in that mode empties it back to
        // just its number and hides the icon again.
        click(R.id.clearA);
        assertEquals(View.VISIBLE, view(R.id.closeA1).getVisibility());
        click(R.id.A1);
        assertEquals("1", this.<TextView>view(R.id.A1).getText().toString());
        assertEquals(View.GONE, view(R.id.closeA1).getVisibility());

        // Three taps on previous bring the loop count down to "1".
        for (int i = 0; i < 3; i++) click(R.id.previousA);
        assertEquals("1", this.<TextView>view(R.id.loopCountA).getText().toString());
        int start = a.getCurrentPosition();
        click(R.id.loopIN_A);
        idle(2500);
        // The loop started at start. 2500 ms of play leaving the position at start + 500 fits a
        // 1000 ms loop that wrapped twice.
        assertEquals(start + 500, a.getCurrentPosition());
        click(R.id.loop_Out_A);
        idle(2000);
        // Loop out stops the wrapping: 2000 more ms take the position from start + 500 to start +
        // 2500.
        assertEquals(start + 2500, a.getCurrentPosition());
    }

    @Test
    public void leavingTheScreenEndsRunningLoops() {
        loadAndPlay();
        // A released player throws, as on a device.
        for (String song : songs) shadowOf(player(song)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        click(R.id.loopIN_A);
        click(R.id.loopIN_B);
        // The test has no assertion; it fails only if an exception escapes. During the 10 s idle,
        // any loop callback still scheduled that touches a released player would throw under
        // EMULATE.
        controller.pause().stop().destroy();
        idle(10000);
    }

    @Test
    public void effectPadsPlayTheirSounds() throws Exception {
        int[] pads = {R.id.groov, R.id.lets_go, R.id.wassup, R.id.crowd, R.id.oh_yeah, R.id.ah_yeah,
                R.id.vocal_wub, R.id.dirty_wub, R.id.drop, R.id.dub_siren, R.id.filth_wobble, R.id.wobble};
        int[] sounds = {R.raw.bust_dat_groove, R.raw.let_go, R.raw.wassup_all, R.raw.crowd, R.raw.oh_yeah, R.raw.ah_yeah,
                R.raw.vocal_wub, R.raw.dirty_wub, R.raw.drop, R.raw.dub_siren, R.raw.filth_wobble, R.raw.wobble};
        // other_btn reveals the panel of effect pads.
        click(R.id.other_btn);
        assertEquals(View.VISIBLE, view(R.id.otherSoundLay).getVisibility());
        for (int i = 0; i < pads.length; i++) {
            click(pads[i]);
            // Each pad creates a new player, so the newest entry in players belongs to the pad
            // just tapped.
            MediaPlayer p = players.get(players.size() - 1);
            // Pads play their raw sound through an android.resource Uri built from the package
            // name and the raw resource id.
            assertEquals(DataSource.toDataSource("android.resource://" + mixer.getPackageName() + "/" + sounds[i]), shadowOf(p).getDataSource());
            assertTrue(p.isPlaying());
            // Opening the raw resource checks that the sound is really packaged; the stream is
            // closed at once.
            mixer.getResources().openRawResource(sounds[i]).close();
        }
    }

    @Test
    public void recordAsksForTheMicrophoneThenWritesMixerFile() {
        // With nothing playing, record only shows a toast.
        click(R.id.record);
        assertEquals("You play the song first ,after record will start", ShadowToast.getTextOfLatestToast());
        loadAndPlay();
        click(R.id.record);
        // With songs playing, record first asks for RECORD_AUDIO. Until permission is granted, no
        // recordings folder is created.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(mixer).getLastRequestedPermission().requestedPermissions[0]);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "DJ_Mixer");
        assertFalse(dir.exists());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(R.id.record);
        assertEquals("Recording Started", ShadowToast.getTextOfLatestToast());
        // Once permission is granted, one recording file named "Mixer" plus digits plus ".mp3"
        // appears in Music/DJ_Mixer. The next press stops the recording.
        assertTrue(dir.list()[0].matches("Mixer\\d+\\.mp3"));
        click(R.id.record);
        assertEquals("Recording Stopped", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordThatCannotWriteItsFileSaysSoAndStaysOff() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "DJ_Mixer");
        // A file stands where the recordings folder belongs, so no recording can be written.
        dir.getParentFile().mkdirs();
        // createNewFile succeeds only if nothing exists there yet. It leaves a plain file where
        // the mixer expects its folder, so the Recorder shadow's prepare throws.
        assertTrue(dir.createNewFile());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        loadAndPlay();
        // Both presses fail the same way. The failed first try must not leave the mixer thinking
        // it is recording, or the second press would try to stop instead.
        for (int i = 0; i < 2; i++) {
            click(R.id.record);
            assertEquals("Recording failed", ShadowToast.getTextOfLatestToast());
        }
    }
}
