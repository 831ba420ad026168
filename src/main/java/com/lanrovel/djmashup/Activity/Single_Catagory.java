/*
 * Lists the songs of one album, artist, genre or saved playlist that another screen chose. The
 * intent's "key" extra picks the source and "name" picks the entry. Albums and artists are
 * filtered in memory from SelectMusic.list, so that static list must already be loaded. Genres are
 * queried again from MediaStore using the id found in SelectMusic.Genrelist, and playlists come
 * from MyUtils.loadData. The resulting list goes to All_Rclv_Adapter along with the same key.
 */
package com.lanrovel.djmashup.Activity;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrovel.djmashup.Adapter.All_Rclv_Adapter;
import com.lanrovel.djmashup.Model.AudioModel;
import com.lanrovel.djmashup.Model.Playlist;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.databinding.ActivitySingleCatagoryBinding;

import java.io.File;
import java.util.ArrayList;

public class Single_Catagory extends AppCompatActivity {
    public static String playlistName;
    private long mLastClickTime = 0;
    ActivitySingleCatagoryBinding binding;
    /**
     * File paths of the matching songs, filled in parallel with audioList for the artist and album
     * keys only.
     */
    ArrayList paths = new ArrayList();
    ArrayList<AudioModel> audioList = new ArrayList<>();
    private FrameLayout adContainerView;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySingleCatagoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resize();

        String key = getIntent().getStringExtra("key");
        String name = getIntent().getStringExtra("name");
        binding.name.setText(name);

        binding.backLay.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });


        if (key.equals("ARTISTS")) {
            for (int i = 0; i < SelectMusic.list.size(); i++) {
                // Exact, case-sensitive match against the artist text read from MediaStore.
                if (SelectMusic.list.get(i).getaArtist().equals(name)) {
                    paths.add(SelectMusic.list.get(i).getaPath());
                    audioList.add(SelectMusic.list.get(i));
                }
            }
        } else if (key.equals("ALBUMS")) {
            for (int i = 0; i < SelectMusic.list.size(); i++) {
                if (SelectMusic.list.get(i).getaAlbum().equals(name)) {
                    paths.add(SelectMusic.list.get(i).getaPath());
                    audioList.add(SelectMusic.list.get(i));
                }
            }
        }else if (key.equals("GENRES")) {
            // The loop does not stop at the first match, so if several genres share the name, the
            // last one's songs are shown.
            for (int i = 0; i < SelectMusic.Genrelist.size(); i++) {
                if (SelectMusic.Genrelist.get(i).getName().equals(name)) {
                    audioList=getGenresdata(this,SelectMusic.Genrelist.get(i).getId());

                }
            }
        } else if (key.equals("playlist")) {
            playlistName=name;
            ArrayList<Playlist> playlists = MyUtils.loadData(this);
            for (int i=0;i<playlists.size();i++)
            {
                // The same rule holds as for genres: the last playlist with this name wins.
                if (playlists.get(i).getName().equals(playlistName))
                {
                    audioList=playlists.get(i).getAudioModelList();
                }
            }
            // A playlist may hold a null song list; null or empty shows the placeholder and
            // returns before any adapter is attached.
            if (audioList==null||audioList.isEmpty()){
                binding.empty.setVisibility(View.VISIBLE);
                return;
            }else {
                binding.empty.setVisibility(View.GONE);
            }
        }
        HelperResizer.show=false;
        All_Rclv_Adapter all_rclv_adapter = new All_Rclv_Adapter(this, audioList, key);

        binding.rclv.setLayoutManager(new LinearLayoutManager(this));
        binding.rclv.setAdapter(all_rclv_adapter);
    }
    /**
     * genreId is the _id text from GenreModel.getId. Long.parseLong throws NumberFormatException
     * if it is not numeric.
     */
    public ArrayList<AudioModel> getGenresdata(Context context, String genreId) {
        ArrayList<AudioModel> tempAudioList = new ArrayList();
        // Columns are read by position below, so the projection order must stay path, album,
        // artist, title.
        Cursor query = context.getContentResolver().query(MediaStore.Audio.Genres.Members.getContentUri("external", Long.parseLong(genreId)), new String[]{"_data", "album", "artist","title"}, null, null, null);
        Log.d("TAG", "getGenresdata: ckk "+query.getCount());
        Log.d("TAG", "getGenresdata: ckk "+query.getColumnCount());

        while (query.moveToNext()) {
            String path = query.getString(0);
            String album = query.getString(1);
            String artist = query.getString(2);
            String title = query.getString(3);

            // Files that are missing or zero-length are left out, in the same way as the full song
            // scan in SelectMusic.
            if (new File(path).length() > 0) {

                tempAudioList.add(new AudioModel(path,title,album,artist,null));

            }
        }
        query.close();
        return tempAudioList;
    }
    public void resize(){
        HelperResizer.FS(Single_Catagory.this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
        HelperResizer.setSize(binding.empty, 644, 693, true);
    }
}
