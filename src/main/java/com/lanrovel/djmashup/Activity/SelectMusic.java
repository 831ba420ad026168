/*
 * Shows a five-tab music picker that loads the device's audio library in the background and then
 * fills a ViewPager with the tab pages. On creation it starts getSong, which queries MediaStore
 * for .mp3 files and for named genres and stores the results in the static fields list and
 * Genrelist. Single_Catagory reads those fields when it filters by artist, album or genre. The
 * pager adapter is built only in onPostExecute, so the pages are created after the lists are
 * filled. Tab buttons move the pager to a page, and the page-change listener restyles the tabs so
 * only the selected one is white with the pressed background.
 */
package com.lanrovel.djmashup.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lanrovel.djmashup.AdAdmob;
import com.lanrovel.djmashup.Adapter.Vp_Adapter;
import com.lanrovel.djmashup.Fragment.ARTISTS_Fragment;
import com.lanrovel.djmashup.Fragment.All_Fragment;
import com.lanrovel.djmashup.Fragment.PlayListFragment;
import com.lanrovel.djmashup.Model.AudioModel;
import com.lanrovel.djmashup.Model.GenreModel;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.databinding.ActivitySelectMusicBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectMusic extends AppCompatActivity {
    /**
     * Holds the .mp3 songs from the most recent background load; it is replaced whole on each load
     * rather than appended to.
     */
    public static List<AudioModel> list;
    public static List<GenreModel> Genrelist;
    /**
     * Copied from the launching intent's "key" extra on every onCreate; it is static, so it keeps
     * the last value for code outside this activity.
     */
    public static String key;
    String logTag = "tag";
    /**
     * Elapsed-realtime time of the last back tap that was accepted; taps within 2000 ms of it are
     * ignored.
     */
    private long mLastClickTime = 0;
    private FrameLayout adContainerView;
    /**
     * Collects the distinct parent folders of the loaded songs; it is not cleared in this class,
     * so folders from earlier loads stay in it.
     */
    public static ArrayList<String> folderslist = new ArrayList<>();
    /**
     * When set, the next onResume finishes this activity and resets the flag.
     */
    public static boolean isback = false;
    ActivitySelectMusicBinding binding;
    ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        key = getIntent().getStringExtra("key");
        AdAdmob adAdmob = new AdAdmob(SelectMusic.this);
        adAdmob.BannerAd(binding.bannerAd, SelectMusic.this);
        resize();
        removebg();
        // removebg has just cleared every tab, so this leaves only the songs tab highlighted,
        // matching page 0 that the pager opens on.
        binding.songs.setBackgroundResource(R.drawable.tab_press);
        progressDialog = new ProgressDialog(this);
        // The query runs off the main thread, and the pager gets its adapter only once it
        // completes.
        new getSong().execute();
        binding.backLay.setOnClickListener(view -> {
            // Debounce example: a tap at 5000 ms followed by one at 6500 ms is dropped because
            // 1500 is less than 2000.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });
        // Page indices follow the order in which onPostExecute adds fragments: 0 ALL, 1 ALBUMS, 2
        // ARTISTS, 3 GENRES, 4 playlist.
        binding.playlist.setOnClickListener(view -> binding.vpager.setCurrentItem(4));
        binding.songs.setOnClickListener(view -> binding.vpager.setCurrentItem(0));
        binding.albums.setOnClickListener(view -> binding.vpager.setCurrentItem(1));
        binding.artist.setOnClickListener(view -> binding.vpager.setCurrentItem(2));
        binding.genres.setOnClickListener(view -> binding.vpager.setCurrentItem(3));
    }

    public void removebg(){
        binding.songs.setBackgroundResource(0);
        binding.albums.setBackgroundResource(0);
        binding.artist.setBackgroundResource(0);
        binding.genres.setBackgroundResource(0);
        binding.playlist.setBackgroundResource(0);
    }

    public void resize() {
        HelperResizer.FS(SelectMusic.this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
        HelperResizer.setSize(binding.textlay, 951, 104, true);
        HelperResizer.setSize(binding.songs, 190, 104, true);
        HelperResizer.setSize(binding.albums, 190, 104, true);
        HelperResizer.setSize(binding.artist, 190, 104, true);
        HelperResizer.setSize(binding.genres, 190, 104, true);
        HelperResizer.setSize(binding.playlist, 190, 104, true);
    }



    public class getSong extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setTitle("Fatchig All Songs");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Runs on the worker thread and writes the static lists before onPostExecute builds
            // the pages that read them.
            list = getAllAudioFromDevice(SelectMusic.this);
            Genrelist = getListofGenres(SelectMusic.this);
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            Vp_Adapter adapter = new Vp_Adapter(SelectMusic.this.getSupportFragmentManager());
            adapter.addFragment(new All_Fragment(), "ALL");
            adapter.addFragment(ARTISTS_Fragment.newInstance("ALBUMS"), "ALBUMS");
            adapter.addFragment(ARTISTS_Fragment.newInstance("ARTISTS"), "ARTISTS");
            adapter.addFragment(ARTISTS_Fragment.newInstance("GENRES"), "GENRES");
            adapter.addFragment(new PlayListFragment(), "playlist");
            // Keeps one page on each side of the current page alive.
            binding.vpager.setOffscreenPageLimit(1);
            binding.vpager.setAdapter(adapter);
            binding.vpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // All backgrounds are cleared first so that the branch below has to set only
                    // the selected tab's background.
                    removebg();
                    if (position == 3) {
                        binding.playlist.setTextColor(getColor(R.color.notSelect));
                        binding.songs.setTextColor(getColor(R.color.notSelect));
                        binding.albums.setTextColor(getColor(R.color.notSelect));
                        binding.artist.setTextColor(getColor(R.color.notSelect));
                        binding.genres.setTextColor(getColor(R.color.white));
                        binding.genres.setBackgroundResource(R.drawable.tab_press);
                    } else if (position == 0) {
                        binding.playlist.setTextColor(getColor(R.color.notSelect));
                        binding.songs.setTextColor(getColor(R.color.white));
                        binding.songs.setBackgroundResource(R.drawable.tab_press);
                        binding.albums.setTextColor(getColor(R.color.notSelect));
                        binding.artist.setTextColor(getColor(R.color.notSelect));
                        binding.genres.setTextColor(getColor(R.color.notSelect));
                    } else if (position == 1) {
                        binding.playlist.setTextColor(getColor(R.color.notSelect));
                        binding.songs.setTextColor(getColor(R.color.notSelect));
                        binding.albums.setTextColor(getColor(R.color.white));
                        binding.albums.setBackgroundResource(R.drawable.tab_press);
                        binding.artist.setTextColor(getColor(R.color.notSelect));
                        binding.genres.setTextColor(getColor(R.color.notSelect));
                    } else if (position == 2) {
                        binding.playlist.setTextColor(getColor(R.color.notSelect));
                        binding.songs.setTextColor(getColor(R.color.notSelect));
                        binding.albums.setTextColor(getColor(R.color.notSelect));
                        binding.artist.setTextColor(getColor(R.color.white));
                        binding.artist.setBackgroundResource(R.drawable.tab_press);
                        binding.genres.setTextColor(getColor(R.color.notSelect));
                    } else if (position == 4) {
                        binding.playlist.setTextColor(getColor(R.color.white));
                        binding.playlist.setBackgroundResource(R.drawable.tab_press);
                        binding.songs.setTextColor(getColor(R.color.notSelect));
                        binding.albums.setTextColor(getColor(R.color.notSelect));
                        binding.artist.setTextColor(getColor(R.color.notSelect));
                        binding.genres.setTextColor(getColor(R.color.notSelect));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Dismissed only after the adapter and listener are installed, so the dialog covers
            // the whole load.
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset after finishing, so it acts at most once per set.
        if (isback) {
            onBackPressed();
            isback=false;
        }


    }


    /**
     * The id is the genre's _id as text, and the size is the row count of a separate members
     * query. That means one extra query per genre.
     */
    private GenreModel addGenres(Cursor cursor) {
        GenreModel genre = new GenreModel();
        genre.setName(cursor.getString(cursor.getColumnIndex("name")));
        genre.setId(cursor.getString(cursor.getColumnIndex("_id")));
        Cursor members = getContentResolver().query(MediaStore.Audio.Genres.Members.getContentUri("external", cursor.getLong(cursor.getColumnIndex("_id"))), new String[]{"title", "_id"}, null, null, null);
        // The member count is stored as text, so a genre with 12 songs gets the size "12".
        genre.setSize("" + members.getCount());
        members.close();
        return genre;
    }

    public List<AudioModel> getAllAudioFromDevice(final Context context) {

        List<AudioModel> tempAudioList = new ArrayList<>();

        // The LIKE selection with "%.mp3" keeps only rows whose file path ends in .mp3.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.ALBUM,

                        MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.TITLE
                }, MediaStore.Audio.Media.DATA + " like ? ", new String[]{"%.mp3"}, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Columns are read by position, so the projection order above must not change.
                String path = cursor.getString(0);
                String album = cursor.getString(1);
                String artist = cursor.getString(2);
                String title = cursor.getString(3);


                // File.length returns 0 for a missing or empty file, so media rows whose file is
                // gone or empty are skipped.
                if (new File(path).length() > 0) {
                    tempAudioList.add(new AudioModel(path, title, album, artist, null));
                    String parent = new File(path).getParent();
                    // A linear contains check keeps each folder only once even when it holds many
                    // songs.
                    if (!folderslist.contains(parent)) {
                        folderslist.add(parent);
                    }
                }
            }
            cursor.close();
        }
        return tempAudioList;
    }

    public ArrayList<GenreModel> getListofGenres(Context context) {
        ArrayList<GenreModel> genreModelsList = new ArrayList<>();
        Cursor query = context.getContentResolver().query(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI, new String[]{"name", "_id"}, null, null, null);
        // Genre rows with a null or empty name are skipped, so only named genres reach addGenres
        // and the list.
        while (query.moveToNext()) {
            if (query.getString(query.getColumnIndex("name")) != null && !query.getString(query.getColumnIndex("name")).isEmpty()) {
                genreModelsList.add(addGenres(query));
            }
        }
        query.close();
        return genreModelsList;
    }

}
