/*
 * Robolectric tests of the cutting feature: the list of cuttable songs, the Music_Cutter screen
 * and the Mp3Frames reader. Every AsyncTask runs inline, so background loading and saving complete
 * before the looper is idled. openCutter installs one song, gives it a 12000 ms duration in the
 * MediaPlayer shadow, and opens the cutter on its path. drag moves a marker by a given number of
 * pixels. The saving tests check the written file, the activity result, the folder listing and the
 * default ringtone. The reader test builds a small MP3 by hand and checks its frame count and
 * duration.
 */
package com.lanrovel.djmashup;

import static android.app.Activity.RESULT_OK;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Activity.MusicCutter_List;
import com.lanrovel.djmashup.Activity.Music_Cutter;
import com.lanrovel.djmashup.AudioViews.Mp3Frames;
import com.lanrovel.djmashup.Utils.MyUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicCutterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void runTasksInline() {
        // Paused AsyncTasks normally wait for the test to run them. This executor runs each one on
        // the calling thread, so its result is already posted when the test idles the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void listShowsSongsOverTenSecondsAndRowOpensCutter() throws Exception {
        // Two songs are installed, but only the first is expected to appear (the list holds one
        // row below). songs.get(0) is therefore the file the single row must hand to the cutter.
        List<File> songs = FakeMediaStore.install(tmp.getRoot(), new String[]{"Long", "A", "B"}, new String[]{"Short", "A", "B", "9000"});
        MusicCutter_List list = Robolectric.buildActivity(MusicCutter_List.class,
                new Intent(RuntimeEnvironment.getApplication(), MusicCutter_List.class)).setup().get();
        // Three seconds of looper time let the list's loading and any delayed posts finish before
        // its rows are counted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView rclv = list.findViewById(R.id.rclv);
        assertEquals(1, rclv.getAdapter().getItemCount());
        rclv.getChildAt(0).performClick();
        // The row starts the cutter for a result with request code 111 and passes the absolute
        // file path under the "mp" extra.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(111, started.requestCode);
        assertEquals(Music_Cutter.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(songs.get(0).getAbsolutePath(), started.intent.getStringExtra("mp"));
    }

    @Test
    public void markersAt2And5SecondsSaveThreeSeconds() throws Exception {
        Music_Cutter cutter = openCutter();
        // Offsets are fractions of the waveform width over the 12 s song. For w = 1200, the start
        // marker moves +200 px, which is 2 s. The end marker moves 500 - 1200 = -700 px, which is
        // 5 s counted from the left edge, when it starts at the right edge.
        int w = cutter.findViewById(R.id.waveform).getWidth();
        drag(cutter.findViewById(R.id.startmarker), w * 2 / 12f);
        drag(cutter.findViewById(R.id.endmarker), w * 5 / 12f - w);
        // after the markers moved, a layout pass asks for no other one: the screen settles
        shadowOf(getMainLooper()).idle();
        View root = cutter.getWindow().getDecorView();
        int[] layouts = {0};
        // Counts global layout passes from this point on. Exactly one pass after the single
        // requestLayout shows that the moved markers do not trigger further layouts.
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> layouts[0]++);
        root.requestLayout();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, layouts[0]);
        // Only the "00:02" prefix is checked, since the start text may carry further digits after
        // the seconds.
        assertTrue(((TextView) cutter.findViewById(R.id.starttext)).getText().toString().startsWith("00:02"));
        cutter.findViewById(R.id.save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // thirdLay opens a second dialog, so getLatestDialog on the next line returns that one.
        // The filename field and the ok button still belong to the first dialog, which is held in
        // dialog.
        dialog.findViewById(R.id.thirdLay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ringtone).performClick();
        ((EditText) dialog.findViewById(R.id.filename)).setText("cut");
        dialog.findViewById(R.id.ok).performClick();
        shadowOf(getMainLooper()).idle();

        // The output name comes from the filename field plus ".mp3", inside the folder that
        // create_folder returns for "Music_Cutter".
        File out = new File(MyUtils.create_folder("Music_Cutter") + "/cut.mp3");
        // the fixture is 32 kbit/s: 4000 bytes a second, plus the small title tag
        assertEquals(12000, out.length(), 500);
        assertEquals(RESULT_OK, shadowOf(cutter).getResultCode());
        assertEquals(out.getAbsolutePath(), shadowOf(cutter).getResultIntent().getStringExtra("INTENT_AUDIO_FILE"));
        assertTrue(MyUtils.getfolderdata(MyUtils.create_folder("Music_Cutter")).contains(out));
        // Choosing the ringtone option makes the saved file's Uri the default ringtone.
        assertEquals(Uri.fromFile(out), RingtoneManager.getActualDefaultRingtoneUri(cutter, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void saveWithoutNameOrOfAnEmptyPartWritesNothing() throws Exception {
        Music_Cutter cutter = openCutter();
        // Pressing ok with an empty name only shows a toast. The same dialog is reused further
        // down, so it must still respond afterwards.
        cutter.findViewById(R.id.save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("Please enter a file name", ShadowToast.getTextOfLatestToast());

        // the start marker dragged onto the end marker leaves no audio between them
        drag(cutter.findViewById(R.id.startmarker), cutter.findViewById(R.id.waveform).getWidth());
        dialog.findViewById(R.id.thirdLay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ringtone).performClick();
        ((EditText) dialog.findViewById(R.id.filename)).setText("cut");
        dialog.findViewById(R.id.ok).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("The part between the markers is empty", ShadowToast.getTextOfLatestToast());
        // An empty folder and an unset ringtone confirm that the empty range wrote nothing and
        // changed no setting.
        assertTrue(MyUtils.getfolderdata(MyUtils.create_folder("Music_Cutter")).isEmpty());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(cutter, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void readerSkipsTagAndCutOffFrameAndTimesMpeg1() throws Exception {
        // MPEG-1 Layer III, 128 kbit/s, 44.1 kHz: 417-byte frames of 1152 samples
        byte[] header = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x64};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // an ID3v2 tag (size 417, syncsafe) whose body looks like a frame
        bytes.write(new byte[]{'I', 'D', '3', 4, 0, 0, 0, 0, 3, 33});
        for (int i = 0; i < 4; i++) {
            bytes.write(header);
            bytes.write(new byte[413]);
        }
        // A lone header at the end of the file stands for a frame cut off mid-way. It must not be
        // counted, because its body is missing.
        bytes.write(header);
        File file = tmp.newFile();
        Files.write(file.toPath(), bytes.toByteArray());
        Mp3Frames frames = Mp3Frames.read(file);
        // Five headers in the file, minus the one inside the tag and the cut-off one, leave 3
        // frames.
        assertEquals(3, frames.count());
        // 3 frames × 1152 samples / 44100 Hz ≈ 78.4 ms, reported as 78.
        assertEquals(78, frames.durationMs());
    }

    private Music_Cutter openCutter() throws Exception {
        String path = FakeMediaStore.install(tmp.getRoot(), new String[]{"Song", "A", "B"}).get(0).getAbsolutePath();
        // MediaInfo(12000, 0) gives the song a 12 s duration and no preparation delay. This lets
        // the cutter's MediaPlayer prepare the file and size the waveform by 12 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(12000, 0));
        return Robolectric.buildActivity(Music_Cutter.class,
                new Intent(RuntimeEnvironment.getApplication(), Music_Cutter.class).putExtra("mp", path)).setup().get();
    }

    /** Drags a marker dx pixels sideways. */
    private static void drag(View marker, float dx) {
        // Only DOWN at x 0 and UP at x dx are sent, with no MOVE between them. The marker must
        // take its offset from the difference between these two events.
        marker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, dx, 0, 0));
    }
}
