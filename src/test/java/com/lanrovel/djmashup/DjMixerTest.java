/*
 * Drives the DJ mixer activity, its backup twin and the loading screen through their real views
 * under Robolectric, on the landscape screen the qualifiers set. Before each test the fake
 * MediaStore gets two songs backed by MP3 copies in a temporary folder, and every shadow
 * MediaPlayer reports a 12-second track, so idling the main looper past 12 s ends a song. Helpers
 * open an activity and keep its controller, scope view lookups to one deck, read the activity's
 * private players and settings by reflection, and run the picker round trip that loads a deck.
 * Assertions then read playback speed, equalizer levels, toasts and icons left behind by taps,
 * touches and looper time.
 */
package com.lanrovel.djmashup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.SoundPool;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Activity.BackupActivity;
import com.lanrovel.djmashup.Activity.PickerActivity;
import com.lanrovel.djmashup.Activity.Ymg2Activity;
import com.lanrovel.djmashup.activites.LoadingDJActivity;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.List;

/** DJ mixer (Ymg2Activity) with its picker and RecordService, the loading screen and BackupActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h380dp-land", shadows = {DjMixerTest.SpeedPlayer.class, DjMixerTest.DeviceEq.class})
public class DjMixerTest {

    /** The device's playback speed: MediaPlayer keeps the PlaybackParams it is given. */
    @Implements(MediaPlayer.class)
    public static class SpeedPlayer extends ShadowMediaPlayer {
        /**
         * Starts as a fresh PlaybackParams and is replaced whole on each set, so the getter
         * returns exactly what the activity last passed in.
         */
        private PlaybackParams params = new PlaybackParams();
        @Implementation protected PlaybackParams getPlaybackParams() { return params; }
        @Implementation protected void setPlaybackParams(PlaybackParams p) { params = p; }
    }

    /** The device's equalizer bands span -15..+15 dB. */
    @Implements(Equalizer.class)
    public static class DeviceEq extends ShadowEqualizer {
        /**
         * Levels are in millibels, so 1500 here is the +15 dB of the comment above.
         */
        @Implementation protected short[] getBandLevelRange() { return new short[]{-1500, 1500}; }
    }

    // Holds the MP3 copies the fake MediaStore points at; a test may delete one to make a track
    // unreadable.
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    // Kept so a test can pause, stop and destroy the activity and then open a new one to check
    // what was restored.
    private ActivityController<? extends Activity> controller;
    // The activity the helpers below read from; open replaces it.
    private Activity a;

    @Before
    public void device() throws Exception {
        // Every data source reports 12000 ms and no preparation delay, so a deck left playing
        // reaches its end 12 s later in looper time.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(12000, 0));
        // Alpha becomes song _id 1 and Beta _id 2; the tests rely on Alpha being picker row 0 and
        // Beta row 1.
        FakeMediaStore.install(tmp.getRoot(), new String[]{"Alpha", "Al", "Ar"}, new String[]{"Beta", "Al", "Ar"});
    }

    private Activity open(Class<? extends Activity> c) {
        // setup takes the activity through create, start, resume and becoming visible, so views
        // are laid out before any touch.
        controller = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup();
        return a = controller.get();
    }

    private <T extends View> T deck(boolean left, int id) {
        // Both decks reuse the same child ids, so the lookup is scoped to the left or right deck
        // layout first.
        return a.findViewById(left ? R.id.activity_main_layout_left : R.id.activity_main_layout_right).findViewById(id);
    }

    private <T> T field(String name) {
        // Private fields are read by name, so renaming one in the activity breaks every test that
        // reads it.
        return ReflectionHelpers.getField(a, name);
    }

    /** Opens the picker from a deck's load button and hands back the chosen row (tap or its "+"). */
    private void pick(int loadButton, int row, boolean add) {
        // The load button starts the picker for a result; the test builds that picker itself from
        // the same intent.
        a.findViewById(loadButton).performClick();
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PickerActivity.class, request).setup().get();
        // Child 1 of a row is its "+" that adds the song to the playlist; tapping the row itself
        // loads the song onto the deck.
        ViewGroup item = (ViewGroup) ((RecyclerView) picker.findViewById(R.id.recycler_view)).getChildAt(row);
        (add ? item.getChildAt(1) : item).performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's result straight to the mixer, so its onActivityResult has run before
        // the next line.
        shadowOf(a).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void touch(View v, float x, float y) {
        // Coordinates are local to v because the events go straight to it, not through the window.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void seek(MediaPlayer player, int ms) {
        player.seekTo(ms);
        // Runs what the seek posted to the main looper before the caller reads the position.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int image(ImageView v) {
        // Icons are compared by the drawable resource they were inflated from.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private String title(boolean left) {
        return ((TextView) deck(left, R.id.music_title)).getText().toString();
    }

    @Test
    public void decksLoadPlayAndWalkThePlaylist() {
        open(Ymg2Activity.class);
        // Row 1 tapped: Beta goes onto deck A.
        pick(R.id.add_music_left, 1, false);
        assertEquals("Beta", title(true));
        MediaPlayer player = field("mediaPlayerA");
        View play = deck(true, R.id.play_pause);
        // Loading does not start playback; the play button's selected state follows the player.
        assertFalse(player.isPlaying() || play.isSelected());
        play.performClick();
        assertTrue(player.isPlaying() && play.isSelected());
        play.performClick();
        assertFalse(player.isPlaying() || play.isSelected());

        // deck B: the "+" of each row builds the playlist; next and previous walk it
        pick(R.id.add_music_right, 0, true);
        // Two "+" taps queue Alpha then Beta; the toast names the last one added.
        pick(R.id.add_music_right, 1, true);
        assertEquals("Added to Playlist: Beta", ShadowToast.getTextOfLatestToast());
        // Next moves deck B to Beta and previous brings it back to Alpha.
        deck(false, R.id.play_next).performClick();
        assertEquals("Beta", title(false));
        deck(false, R.id.play_previous).performClick();
        assertEquals("Alpha", title(false));
        // Walking the playlist while paused leaves the deck paused;
        // keepsPlayingThroughNextAndPrevious then checks the playing case.
        assertFalse(((MediaPlayer) field("mediaPlayerB")).isPlaying());
        keepsPlayingThroughNextAndPrevious();

        ImageView mode = deck(false, R.id.play_mode), shuffle = deck(false, R.id.play_shuffle);
        // One tap from the start mode sets single-track looping on the player itself.
        mode.performClick();
        assertEquals(R.drawable.vector_mode_loop_single, image(mode));
        assertTrue(((MediaPlayer) field("mediaPlayerB")).isLooping());
        // Two more taps pass a mode that is not asserted and reach ORDER.
        mode.performClick();
        mode.performClick();
        assertEquals(R.drawable.vector_order, image(mode));
        // in ORDER the end of a song loads the next one and goes on playing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals("Beta", title(false));
        assertTrue(((MediaPlayer) field("mediaPlayerB")).isPlaying() && deck(false, R.id.play_pause).isSelected());
        // A fourth tap reaches OFF, with Beta now playing.
        mode.performClick();
        assertEquals(R.drawable.vector_mode_loop_off, image(mode));
        // in OFF the end of the song stops the deck
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        // Beta's 12 s also run out within these 13 s, so the play button is no longer selected.
        assertFalse(deck(false, R.id.play_pause).isSelected());
        // Two taps turn shuffle on and back off.
        shuffle.performClick();
        assertEquals(R.drawable.vector_mode_shuffle_on, image(shuffle));
        shuffle.performClick();
        assertEquals(R.drawable.vector_mode_shuffle_off, image(shuffle));
    }

    /** Deck B holds Alpha and Beta and stands on Alpha: playing, next and previous keep it playing. */
    private void keepsPlayingThroughNextAndPrevious() {
        // Starts deck B; the track changes below must not stop it.
        View play = deck(false, R.id.play_pause);
        play.performClick();
        deck(false, R.id.play_next).performClick();
        assertEquals("Beta", title(false));
        assertTrue(((MediaPlayer) field("mediaPlayerB")).isPlaying() && play.isSelected());
        deck(false, R.id.play_previous).performClick();
        assertEquals("Alpha", title(false));
        assertTrue(((MediaPlayer) field("mediaPlayerB")).isPlaying() && play.isSelected());
    }

    /** Deck B plays when the track picked for it has been deleted: it says so and is left empty. */
    private void reportsAMissingFile() {
        File beta = new File(tmp.getRoot(), "Beta.mp3");
        // Deleting the file and registering FileNotFoundException for its path makes the shadow
        // player fail on that track as it would on a vanished file.
        assertTrue(beta.delete());
        ShadowMediaPlayer.addException(DataSource.toDataSource(beta.getAbsolutePath()), new FileNotFoundException());
        View play = deck(false, R.id.play_pause);
        // Deck B is started first, so the failed load must also clear the playing state.
        play.performClick();
        pick(R.id.add_music_right, 1, false);
        assertEquals("Could not open Beta", ShadowToast.getTextOfLatestToast());
        assertEquals("No Track Loaded", title(false));
        assertFalse(play.isSelected());
        // With nothing loaded, play does not select.
        play.performClick();
        assertFalse(play.isSelected());
    }

    @Test
    public void tempoPitchSyncAndBendSetThePlaybackSpeed() {
        open(Ymg2Activity.class);
        MediaPlayer playerA = field("mediaPlayerA"), playerB = field("mediaPlayerB");
        // Deck A is started before the tempo touch; the asserts read the params it then holds.
        deck(true, R.id.play_pause).performClick();
        View tempo = deck(true, R.id.seekbar_pitch);
        // A tap at 76% of the tempo slider's height is expected to give speed 1.052, and pitch
        // follows speed until the pitch key is pressed.
        touch(tempo, tempo.getWidth() / 2f, tempo.getHeight() * 0.76f);
        assertEquals(1.052f, playerA.getPlaybackParams().getSpeed(), 0.002f);
        assertEquals(1.052f, playerA.getPlaybackParams().getPitch(), 0.002f);
        // The pitch key holds pitch at 1 while keeping the tempo's speed.
        deck(true, R.id.pitch).performClick();
        assertEquals(1f, playerA.getPlaybackParams().getPitch(), 0f);
        assertEquals(1.052f, playerA.getPlaybackParams().getSpeed(), 0.002f);

        deck(false, R.id.play_pause).performClick();
        // Sync copies deck A's speed onto deck B: 1.052.
        deck(false, R.id.sync).performClick();
        assertEquals(1.052f, playerB.getPlaybackParams().getSpeed(), 0.002f);

        // Each bend tap moves speed by 0.1 from the tempo value: 1.052 + 0.1 = 1.152, then two
        // reduce taps give 1.152 - 0.2 = 0.952.
        deck(true, R.id.pitch_bend_add).performClick();
        assertEquals(1.152f, playerA.getPlaybackParams().getSpeed(), 0.002f);
        deck(true, R.id.pitch_bend_reduce).performClick();
        deck(true, R.id.pitch_bend_reduce).performClick();
        assertEquals(0.952f, playerA.getPlaybackParams().getSpeed(), 0.002f);
    }

    /** Drags a knob from the top clockwise by 27 degrees in one-degree moves. */
    private static void slowTurn(View knob) {
        // r is half the smaller half-size, so every point stays inside the knob whatever its
        // aspect.
        float cx = knob.getWidth() / 2f, cy = knob.getHeight() / 2f, r = Math.min(cx, cy) / 2;
        for (int deg = 0; deg <= 27; deg++) {
            // Screen y grows downward, so 270 degrees is straight above the centre and growing
            // angles go clockwise.
            double t = Math.toRadians(270 + deg);
            // Degree 0 sends the DOWN and degrees 1 to 27 send 27 MOVEs; no UP follows.
            knob.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), deg == 0 ? MotionEvent.ACTION_DOWN
                    : MotionEvent.ACTION_MOVE, cx + (float) (r * Math.cos(t)), cy + (float) (r * Math.sin(t)), 0));
        }
    }

    @Test
    public void slowKnobDragsTurnVolumeAndGain() {
        open(Ymg2Activity.class);
        slowTurn(a.findViewById(R.id.rotate_bar_volume));
        // The same 27-degree drag is expected to bring master volume to about 0.6 and deck A's
        // gain to about 1.2.
        assertEquals(0.6f, (float) field("masterVolume"), 0.011f);
        slowTurn(a.findViewById(R.id.rotate_bar_gain_left));
        assertEquals(1.2f, (float) field("gainA"), 0.021f);
    }

    @Test
    public void eqPanelAndFxChangeTheEffects() {
        open(Ymg2Activity.class);
        View eq = a.findViewById(R.id.eq_layout), left = eq.findViewById(R.id.eq_layout_left);
        // The panel is shown only after the main looper runs what the click posted.
        a.findViewById(R.id.equalizer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, eq.getVisibility());
        Equalizer eqA = field("eqA");
        VerticalCustomSeekBar3 slider = left.findViewById(R.id.item_1).findViewById(R.id.equalizer_item_seek);
        // With EQ A off, a slider touch is refused with a toast and the slider stays at 50.
        touch(slider, 5, 1);
        assertEquals("Please turn on EQ A first", ShadowToast.getTextOfLatestToast());
        assertEquals(50, slider.getProgress());

        left.findViewById(R.id.eq_switch).performClick();
        assertTrue(eqA.getEnabled());
        assertEquals(R.drawable.eq_switch_on_left, image(left.findViewById(R.id.eq_switch)));
        // y=1 is the slider's top edge; with bands spanning -1500..1500 millibels the expected
        // band 0 level is within 30 of the maximum, and a hand-set band renames the preset Custom.
        touch(slider, 5, 1);
        assertEquals(1470, eqA.getBandLevel((short) 0), 30);
        assertEquals("Custom", ((TextView) left.findViewById(R.id.eq_effect_name)).getText().toString());

        left.findViewById(R.id.eq_effect_layout).performClick();
        PopupMenu presets = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 5 is the Bass preset: band 0 boosted, band 4 cut.
        shadowOf(presets).getOnMenuItemClickListener().onMenuItemClick(presets.getMenu().getItem(5));
        assertEquals("Bass", ((TextView) left.findViewById(R.id.eq_effect_name)).getText().toString());
        assertTrue(eqA.getBandLevel((short) 0) > 0 && eqA.getBandLevel((short) 4) < 0);
        left.findViewById(R.id.back).performClick();
        assertEquals(View.GONE, eq.getVisibility());

        // FX: the panel takes the platter's place; next picks Damp, which the board's height sets
        deck(true, R.id.btn_fx).performClick();
        assertEquals(View.VISIBLE, deck(true, R.id.fx_layout_left).getVisibility());
        assertEquals(View.GONE, deck(true, R.id.play_rotate_layout).getVisibility());
        deck(true, R.id.fx_next).performClick();
        assertEquals("Damp", ((TextView) deck(true, R.id.fx_name)).getText().toString());
        // Damp starts deck A's band 0 at -500 millibels.
        assertEquals(-500, ((Equalizer) field("eqA")).getBandLevel((short) 0));
        shadowOf(Looper.getMainLooper()).idle();
        View board = deck(true, R.id.FxBoardView);
        Equalizer damp = field("eqA");
        // A touch at the top of the board takes band 0 to -1000 through a new Equalizer in eqA, so
        // the old object still held in damp must be released.
        touch(board, board.getWidth() / 2f, 0);
        assertEquals(-1000, ((Equalizer) field("eqA")).getBandLevel((short) 0));
        assertThrows(IllegalStateException.class, damp::getEnabled); // the replaced Damp is released
        View lock = deck(true, R.id.fx_lock);
        // Locking shows the lock at full opacity.
        lock.performClick();
        assertEquals(1f, lock.getAlpha(), 0f);
        // Previous from Damp lands on Echo.
        deck(true, R.id.fx_previous).performClick();
        assertEquals("Echo", ((TextView) deck(true, R.id.fx_name)).getText().toString());
    }

    @Test
    public void cuesLoopsAndSamplers() {
        open(Ymg2Activity.class);
        MediaPlayer player = field("mediaPlayerA");
        View cue = deck(true, R.id.cues_2);
        // Cue 2 tapped while empty stores the current 3000 ms, shows 00:03 and adds one marker to
        // the waveform.
        seek(player, 3000);
        cue.performClick();
        assertTrue(cue.isSelected());
        assertEquals("00:03", ((TextView) cue.findViewById(R.id.time)).getText().toString());
        assertEquals(1, ((List<?>) ReflectionHelpers.getField(deck(true, R.id.music_wave_progress), "markers")).size());
        // Tapped again once set, the cue jumps back: from 9000 ms to 3000.
        seek(player, 9000);
        cue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3000, player.getCurrentPosition());
        // Clear mode shows each cue's delete button; deleting empties cue 2 and brings back its
        // name label.
        deck(true, R.id.btn_clear).performClick();
        View delete = cue.findViewById(R.id.delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertFalse(cue.isSelected());
        assertEquals(View.VISIBLE, cue.findViewById(R.id.name).getVisibility());

        // a one-beat loop (128 BPM: 468 ms) sends playback back to its start until tapped again
        deck(true, R.id.loop).performClick();
        assertEquals(View.VISIBLE, deck(true, R.id.tool_loop_layout).getVisibility());
        // Playback runs so the loop can act; set at 1000 ms, a one-beat loop spans 1000 to 1468
        // ms.
        deck(true, R.id.play_pause).performClick();
        seek(player, 1000);
        View loop = deck(true, R.id.loop_1);
        loop.performClick();
        assertTrue(loop.isSelected());
        // 1500 ms is past the 1468 ms end, so 20 ms of looper time must bring the position back
        // below 1100.
        seek(player, 1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(player.getCurrentPosition() < 1100);
        // A second tap releases the loop.
        loop.performClick();
        assertFalse(loop.isSelected());

        // Sampler bank 2's third pad plays one sound through the activity's SoundPool, counted by
        // the shadow's private playedSounds list.
        deck(true, R.id.sampler_2).performClick();
        View pad = deck(true, R.id.tool_sampler2_layout).findViewById(R.id.sampler_3_tone);
        pad.performClick();
        SoundPool pool = field("soundPool");
        assertEquals(1, ((List<?>) ReflectionHelpers.getField(shadowOf(pool), "playedSounds")).size());
    }

    @Test
    public void recordsThroughRecordService() {
        open(Ymg2Activity.class);
        View rec = a.findViewById(R.id.record_button_layout);
        // Without the microphone grant the tap asks for RECORD_AUDIO with request code 1001.
        rec.performClick();
        assertEquals(1001, shadowOf(a).getLastRequestedPermission().requestCode);
        ((Ymg2Activity) a).onRequestPermissionsResult(1001, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial shows a toast and creates no MediaStore entry.
        assertEquals("Microphone permission required for recording", ShadowToast.getTextOfLatestToast());
        assertTrue(FakeMediaStore.WRITES.isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Once granted, the tap inserts an entry under Music/MyDJ_Recordings and starts
        // RecordService with that entry's uri.
        rec.performClick();
        ContentValues entry = FakeMediaStore.WRITES.get(0);
        assertEquals("Music/MyDJ_Recordings", entry.getAsString("relative_path"));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RecordService.class.getName(), service.getComponent().getClassName());
        // The fake provider appends 100 plus the write count, so this first insert yields
        // .../audio/media/101.
        assertTrue(service.getStringExtra("uri").startsWith("content://media/external/audio/media/"));
        assertTrue(rec.isSelected());
        // The second tap stops the service and deselects the button.
        rec.performClick();
        assertEquals(RecordService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertFalse(rec.isSelected());

        // the service itself records into the entry in the foreground and then publishes it
        RecordService recorder = Robolectric.buildService(RecordService.class, service).create().startCommand(0, 1).get();
        assertEquals("DJ Recording", shadowOf(recorder).getLastForegroundNotification().extras.getString("android.title"));
        recorder.onDestroy();
        // On destroy the service writes a second set of values that sets is_pending to 0,
        // publishing the entry.
        assertEquals(0, (int) FakeMediaStore.WRITES.get(1).getAsInteger("is_pending"));
    }

    @Test
    public void reopeningRestoresTheState() {
        open(Ymg2Activity.class);
        View tempo = deck(true, R.id.seekbar_pitch);
        // Set before closing: deck A's tempo, cue 1 at 4000 ms and single-loop mode; deck B's
        // two-song playlist and cue 1 at 5000 ms.
        touch(tempo, tempo.getWidth() / 2f, tempo.getHeight() * 0.76f);
        seek(((MediaPlayer) field("mediaPlayerA")), 4000);
        deck(true, R.id.cues_1).performClick();
        deck(true, R.id.play_mode).performClick();
        pick(R.id.add_music_right, 0, true);
        pick(R.id.add_music_right, 1, true);
        // Two nexts over Alpha and Beta wrap back to Alpha, the track the reopened deck must show.
        deck(false, R.id.play_next).performClick();
        deck(false, R.id.play_next).performClick();
        seek(field("mediaPlayerB"), 5000);
        deck(false, R.id.cues_1).performClick();
        // The new activity is built without a saved bundle, so whatever it restores has outlived
        // the destroyed instance.
        controller.pause().stop().destroy();

        open(Ymg2Activity.class);
        assertEquals("00:04", ((TextView) deck(true, R.id.cues_1).findViewById(R.id.time)).getText().toString());
        assertEquals(R.drawable.vector_mode_loop_single, image(deck(true, R.id.play_mode)));
        assertEquals("Alpha", title(false));
        assertEquals("00:05", ((TextView) deck(false, R.id.cues_1).findViewById(R.id.time)).getText().toString());
        // The restored playlist still holds Beta after Alpha.
        deck(false, R.id.play_next).performClick();
        assertEquals("Beta", title(false));
        // Speed is read once deck A plays, expecting the 1.052 set before closing.
        deck(true, R.id.play_pause).performClick();
        assertEquals(1.052f, ((MediaPlayer) field("mediaPlayerA")).getPlaybackParams().getSpeed(), 0.002f);
        // Runs the missing-file check against the restored deck B.
        reportsAMissingFile();
    }

    @Test
    public void backupDecksStopAtTheEndKeepTheirCuesAndReportAMissingFile() {
        open(BackupActivity.class);
        // One "+" gives deck B a one-song playlist of Alpha.
        pick(R.id.add_music_right, 0, true);
        deck(false, R.id.play_next).performClick();
        seek(field("mediaPlayerB"), 5000);
        deck(false, R.id.cues_1).performClick();
        View play = deck(false, R.id.play_pause);
        play.performClick();
        // From 5000 ms, 8 s of looper time passes the 12 s end (5 + 8 = 13), and the backup deck
        // is expected to have stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertFalse(play.isSelected());
        controller.pause().stop().destroy();

        open(BackupActivity.class);
        // The reopened backup deck restores Alpha and cue 1 at 5000 ms.
        assertEquals("Alpha", title(false));
        assertEquals("00:05", ((TextView) deck(false, R.id.cues_1).findViewById(R.id.time)).getText().toString());
        reportsAMissingFile();
    }

    @Test
    public void loadingScreenAndBackupScreenOpenTheirMixer() {
        open(LoadingDJActivity.class);
        // Start opens the mixer and finishes the loading screen.
        a.findViewById(R.id.ll_start_dj).performClick();
        assertEquals(Ymg2Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        open(BackupActivity.class);
        pick(R.id.add_music_left, 0, false);
        assertEquals("Alpha", title(true));
        pick(R.id.add_music_right, 0, true);
        pick(R.id.add_music_right, 1, true);
        // Two nexts wrap back to Alpha, the precondition keepsPlayingThroughNextAndPrevious
        // states.
        deck(false, R.id.play_next).performClick();
        deck(false, R.id.play_next).performClick();
        keepsPlayingThroughNextAndPrevious();
        a.findViewById(R.id.add_music_right).performClick();
        Activity picker = Robolectric.buildActivity(PickerActivity.class, shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        // Leaving the picker by back finishes it with RESULT_CANCELED.
        picker.findViewById(R.id.back_btn).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rendersTheMixer() {
        open(Ymg2Activity.class);
        pick(R.id.add_music_left, 0, false);
        // NATIVE graphics mode draws real pixels, so the bitmap holds the laid-out mixer at the
        // 800x380 dp size the qualifiers set.
        View root = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // A corner pixel differing from the centre one is taken as proof that views were drawn.
        assertNotEquals(bmp.getPixel(0, 0), bmp.getPixel(root.getWidth() / 2, root.getHeight() / 2));
    }
}
