/*
 * Drives the creation screens under Robolectric: the MY_Creation tiles, the Creation_List file
 * list by key, and the Ringtone player from play through set, share and back. Tests put files into
 * folders made by MyUtils.create_folder and register length metadata or media info with the
 * shadows. They then tap views and read started intents, toasts and player state.
 */
package com.lanrovel.djmashup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrovel.djmashup.Activity.Creation_List;
import com.lanrovel.djmashup.Activity.MY_Creation;
import com.lanrovel.djmashup.Activity.Ringtone;
import com.lanrovel.djmashup.Utils.MyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CreationTest {
    Application app = RuntimeEnvironment.getApplication();

    /** Lets the screens' 2 s double-tap guards pass. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    <T extends Activity> T start(Class<T> c, String key, String value) {
        // Builds the activity with one string extra and runs it through resume.
        return Robolectric.buildActivity(c, new Intent(app, c).putExtra(key, value)).setup().get();
    }

    @Test
    public void tilesOpenTheirLists() {
        MY_Creation home = Robolectric.buildActivity(MY_Creation.class, new Intent(app, MY_Creation.class)).setup().get();
        int[] tiles = {R.id.drum_pad, R.id.dj_mixer, R.id.ringtone, R.id.my_music};
        // Paired with tiles by index: drum_pad must open the list with key drum, dj_mixer with
        // djMixer, and so on.
        String[] keys = {"drum", "djMixer", "ringtone", "myMusic"};
        for (int i = 0; i < tiles.length; i++) {
            later();
            home.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(Creation_List.class.getName(), next.getComponent().getClassName());
            assertEquals(keys[i], next.getStringExtra("key"));
        }
    }

    @Test
    public void listShowsFilesAndRowOpensRingtone() throws Exception {
        File file = new File(MyUtils.create_folder("Drum_Pad"), "Drum1.mp3");
        file.createNewFile();
        // 65000 ms becomes 65 s, and 65 / 60 = 1 with 65 % 60 = 5, so the row must read 01:05.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        Creation_List list = start(Creation_List.class, "key", "drum");
        // Runs work queued on the main looper so the list rows exist before child 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Drumpad Creation", ((TextView) list.findViewById(R.id.creationText)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.nodata).getVisibility());
        View row = ((RecyclerView) list.findViewById(R.id.creationRclv)).getChildAt(0);
        assertEquals("Drum1.mp3", ((TextView) row.findViewById(R.id.fileName)).getText().toString());
        assertEquals("01:05", ((TextView) row.findViewById(R.id.duration)).getText().toString());
        later();
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(Ringtone.class.getName(), next.getComponent().getClassName());
        // The Ringtone screen receives the file by its full path in the path extra.
        assertEquals(file.getPath(), next.getStringExtra("path"));
    }

    @Test
    public void emptyFolderShowsEmptyViewAndNoKeyThrows() {
        Creation_List list = start(Creation_List.class, "key", "ringtone");
        // With no files for the ringtone key, the empty view is shown.
        assertEquals(View.VISIBLE, list.findViewById(R.id.nodata).getVisibility());
        // the code reads the key without a check
        assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(Creation_List.class, new Intent(app, Creation_List.class)).setup());
    }

    @Test
    public void ringtonePlaysSeeksSetsSharesAndStopsOnBack() throws Exception {
        // as on a device, Music lies under the storage root that the FileProvider shares
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File file = FakeMediaStore.install(new File(MyUtils.create_folder("Name Ringtone")),
                new String[]{"Tone1", "album", "artist"}).get(0);
        // A 5000 ms length for this file, which must become the seek bar's max.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // Captures each player's shadow as it is created; the one-slot array lets the lambda store
        // it.
        ShadowMediaPlayer.setCreateListener((p, s) -> player[0] = s);
        Ringtone r = start(Ringtone.class, "path", file.getPath());
        assertEquals("Tone1.mp3", ((TextView) r.findViewById(R.id.name)).getText().toString());

        r.findViewById(R.id.play).performClick();
        // After 1 s of playback, progress must be at least 900 ms, leaving room for the update
        // step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SeekBar bar = r.findViewById(R.id.playSeekbar);
        assertTrue(player[0].isReallyPlaying());
        assertEquals(5000, bar.getMax());
        assertTrue(bar.getProgress() >= 900);
        // Calls the listener directly with fromUser true, as a drag to 3000 ms would.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3000, true);
        shadowOf(Looper.getMainLooper()).idle();
        // The raw position shows the seek reached the player exactly.
        assertEquals(3000, player[0].getCurrentPositionRaw());

        // without the write-settings permission the grant screen opens
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        r.findViewById(R.id.set).performClick();
        // MODE_ERRORED makes the write-settings check fail, so set opens the grant screen instead.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(r).getNextStartedActivity().getAction());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        r.findViewById(R.id.set).performClick();
        // Once allowed, set must make the default ringtone the media store entry with id 1.
        assertEquals(Uri.parse("content://media/external/audio/media/1"),
                RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));

        r.findViewById(R.id.share).performClick();
        // Share goes through a chooser, so the send intent is the one wrapped in EXTRA_INTENT.
        Intent send = shadowOf(r).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream URI must come from the app's FileProvider authority.
        assertEquals("com.lanrovel.djmashup.provider",
                ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        r.onBackPressed();
        assertTrue(r.isFinishing());
        // Back must finish the screen and release its player, leaving it in END.
        assertEquals(ShadowMediaPlayer.State.END, player[0].getState());
    }

    @Test
    public void ringtoneWithMissingFileSaysSo() {
        String path = new File(MyUtils.create_folder("Drum_Pad"), "gone.mp3").getPath();
        // setDataSource on this path throws FileNotFoundException, so the screen toasts and
        // finishes at start.
        ShadowMediaPlayer.addException(DataSource.toDataSource(path), new FileNotFoundException(path));
        Ringtone r = start(Ringtone.class, "path", path);
        assertEquals("Unable to play this file", ShadowToast.getTextOfLatestToast());
        assertTrue(r.isFinishing());
    }
}
