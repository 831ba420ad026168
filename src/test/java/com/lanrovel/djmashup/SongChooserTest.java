/*
 * Robolectric tests of the song chooser, SelectMusic, with its five tabs, the per-category list
 * Single_Catagory, and playlists. setUp installs a fixed three-song library, runs AsyncTasks
 * inline, and moves the clock past the adapters' tap guard. start() opens an activity and idles 1
 * s so lists load. page() clicks a tab and takes the RecyclerView from that page's fragment view.
 * Song taps are checked against the static fields that Beat_Music and DJ_Mixer read. Playlists are
 * checked across fresh chooser and Single_Catagory instances, so changes must persist beyond one
 * activity.
 */
package com.lanrovel.djmashup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanrovel.djmashup.Activity.Beat_Music;
import com.lanrovel.djmashup.Activity.DJ_Mixer;
import com.lanrovel.djmashup.Activity.SelectMusic;
import com.lanrovel.djmashup.Activity.Single_Catagory;
import com.lanrovel.djmashup.Adapter.Vp_Adapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Song chooser (SelectMusic), its tabs, Single_Catagory and playlists over three songs, two albums, two artists, genre Pop. */
@RunWith(RobolectricTestRunner.class)
public class SongChooserTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Titles, albums and artists: "Alpha" holds One and Two, "Beta" holds Three; "Ann" sings
        // One, "Bob" sings Two and Three.
        FakeMediaStore.install(tmp.getRoot(), new String[]{"One", "Alpha", "Ann"}, new String[]{"Two", "Alpha", "Bob"}, new String[]{"Three", "Beta", "Bob"});
        // the adapters ignore taps within 2 s of their last one, counted from 0
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // One second of looper time lets loading and adapter updates finish before rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The list of the chooser's page after its tab is clicked. */
    private static RecyclerView page(SelectMusic chooser, int tab, int page) {
        chooser.findViewById(tab).performClick();
        idle();
        ViewPager pager = chooser.findViewById(R.id.vpager);
        // getItem returns the fragment for that page; page 4 is the playlist page, whose list uses
        // a different id from the others.
        View view = ((Vp_Adapter) pager.getAdapter()).getItem(page).getView();
        return view.findViewById(page == 4 ? R.id.playlistrclv : R.id.albumRclv);
    }

    private static View row(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // expects the row to be on screen.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowTapHandsSongToBeatMusicOrDeck() {
        Beat_Music beat = start(Beat_Music.class, new Intent(app, Beat_Music.class));
        // track1 on Beat_Music starts the chooser. The recorded intent is used to build it, so the
        // chooser sees the same extras.
        beat.findViewById(R.id.track1).performClick();
        SelectMusic chooser = start(SelectMusic.class, shadowOf(beat).getNextStartedActivity());
        RecyclerView all = page(chooser, R.id.songs, 0);
        assertEquals(3, all.getAdapter().getItemCount());
        assertEquals("Two", text(row(all, 1), R.id.songName));
        row(all, 1).performClick();
        // The tap stores the very model object from SelectMusic.list, checked by identity, and
        // sets isChange before finishing.
        assertSame(SelectMusic.list.get(1), Beat_Music.audioModel);
        assertTrue(Beat_Music.isChange && chooser.isFinishing());

        // Key "musicA" or "musicB" routes the tapped song into deck A's or deck B's static fields
        // instead.
        for (String key : new String[]{"musicA", "musicB"}) {
            chooser = start(SelectMusic.class, new Intent(app, SelectMusic.class).putExtra("key", key));
            row(page(chooser, R.id.songs, 0), 2).performClick();
            boolean a = key.equals("musicA");
            assertSame(SelectMusic.list.get(2), a ? DJ_Mixer.audioModelA : DJ_Mixer.audioModelB);
            assertTrue((a ? DJ_Mixer.isChangeA : DJ_Mixer.isChangeB) && chooser.isFinishing());
        }
    }

    @Test
    public void albumArtistGenreTabsCountAndOpenTheirSongs() {
        SelectMusic chooser = start(SelectMusic.class, new Intent(app, SelectMusic.class));
        int[] tabs = {R.id.albums, R.id.artist, R.id.genres};
        // Per tab: the key sent to Single_Catagory, the first row's name, and its song count.
        // "Alpha" holds 2 songs, "Ann" holds 1, and "Pop" covers all 3.
        String[][] want = {{"ALBUMS", "Alpha", "2"}, {"ARTISTS", "Ann", "1"}, {"GENRES", "Pop", "3"}};
        for (int i = 0; i < 3; i++) {
            RecyclerView names = page(chooser, tabs[i], i + 1);
            // The genres tab shows one row; the albums and artists tabs show two each.
            assertEquals(i == 2 ? 1 : 2, names.getAdapter().getItemCount());
            assertEquals(want[i][1], text(row(names, 0), R.id.album));
            assertEquals(want[i][2] + " songs", text(row(names, 0), R.id.songs));
            row(names, 0).performClick();
            Intent intent = shadowOf(chooser).getNextStartedActivity();
            assertEquals(want[i][0], intent.getStringExtra("key"));
            Single_Catagory songs = start(Single_Catagory.class, intent);
            // Single_Catagory opened with the row's intent lists as many songs as that row
            // announced.
            assertEquals(Integer.parseInt(want[i][2]), ((RecyclerView) songs.findViewById(R.id.rclv)).getAdapter().getItemCount());
        }
    }

    @Test
    public void playlistCreatedFilledOpenedAndEmptiedAcrossRestarts() {
        SelectMusic chooser = start(SelectMusic.class, new Intent(app, SelectMusic.class));
        RecyclerView lists = page(chooser, R.id.playlist, 4);
        // With no playlist yet, the "no music" view is shown.
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.nomusic).getVisibility());
        chooser.findViewById(R.id.add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.create).performClick();
        // Create with an empty name shows a toast and keeps the dialog, which the next lines
        // reuse.
        assertEquals("Enter Your PlayList Name", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.name)).setText("Mix");
        ShadowDialog.getLatestDialog().findViewById(R.id.create).performClick();
        idle();
        assertEquals("Mix", text(row(lists, 0), R.id.name));

        // add the second song from its row's "more" menu
        row(page(chooser, R.id.songs, 0), 1).findViewById(R.id.more).performClick();
        // The popup's add item opens a dialog listing the playlists. Its first row is "Mix",
        // created above.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.add).performClick();
        idle();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.playlistRclv), 0).performClick();
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());

        // A fresh chooser must still show "Mix" holding "Two", so the playlist outlives the
        // activity that made it.
        chooser = start(SelectMusic.class, new Intent(app, SelectMusic.class));
        row(page(chooser, R.id.playlist, 4), 0).performClick();
        Intent intent = shadowOf(chooser).getNextStartedActivity();
        Single_Catagory songs = start(Single_Catagory.class, intent);
        RecyclerView list = songs.findViewById(R.id.rclv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Two", text(row(list, 0), R.id.songName));
        row(list, 0).findViewById(R.id.more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.remove).performClick();
        // Remove first asks for confirmation; the reove button in that dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.reove).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // A fresh Single_Catagory shows its empty view, so the removal was stored, not only
        // dropped from the adapter.
        songs = start(Single_Catagory.class, intent);
        assertEquals(View.VISIBLE, songs.findViewById(R.id.empty).getVisibility());
    }
}
