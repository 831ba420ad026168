/*
 * Lists the device's MP3 files for the music cutter: an AsyncTask shows a progress dialog, queries
 * MediaStore off the UI thread into the static list, then binds a MusicCutterAdapter to the
 * RecyclerView. Rows are filtered by file size on disk and by duration before they reach the list.
 * A result returning with request code 111 reports where an audio file was saved.
 */
package com.lanrovel.djmashup.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrovel.djmashup.AdAdmob;
import com.lanrovel.djmashup.Adapter.MusicCutterAdapter;
import com.lanrovel.djmashup.Model.AudioModel;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.databinding.ActivityMusicCutterListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MusicCutter_List extends AppCompatActivity {
    /**
     * Public and static: the background query writes it, and then it is handed to the adapter; it
     * is null until the first load completes.
     */
    public static List<AudioModel> list;
    private FrameLayout adContainerView;
    ActivityMusicCutterListBinding binding;
    ProgressDialog progressDialog;
    private long mLastClickTime = 0;

    /**
     * Called from getSong on the worker thread. Column indices 0 to 4 in the loop follow the order
     * of the projection array, so changing one means changing the other.
     */
    public List<AudioModel> getAllAudioFromDevice(final Context context) {

        final List<AudioModel> tempAudioList = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Audio.AudioColumns.DATA,
                MediaStore.Audio.AudioColumns.ALBUM,
                MediaStore.Audio.ArtistColumns.ARTIST,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.TITLE};

        // The LIKE argument "%.mp3" keeps only rows whose file path ends in .mp3; no sort order is
        // passed, so rows arrive in the provider's default order.
        Cursor c = context.getContentResolver().query(uri, projection, MediaStore.Audio.Media.DATA + " like ? ", new String[]{"%.mp3"}, null);

        if (c != null) {
            while (c.moveToNext()) {
                String path = c.getString(0);
                String album = c.getString(1);
                String artist = c.getString(2);
                String duration = c.getString(3);
                String title = c.getString(4);

                File songFile = new File(path);
                // File.length returns 0 for a missing or empty file, so stale entries are skipped;
                // of the rest, a duration of "9500" is dropped and "12000" is kept.
                long songSize = songFile.length();
                if (songSize > 0) {
                    // only songs longer than ten seconds
                    if (duration != null && Long.parseLong(duration) > 10000) {
                        // The constructor takes title before album, which differs from the
                        // projection order; the last argument is null.
                        tempAudioList.add(new AudioModel(path, title, album, artist, null));
                    }
                }

            }
            c.close();
        }

        return tempAudioList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 111 that carries data is handled; every other
        // result goes only to super.
        if (requestCode == 111 && resultCode == RESULT_OK && null != data) {
            String savedPath = data.getExtras().getString("INTENT_AUDIO_FILE");
            Log.d("TAG", "onActivityResult: ckk " + new File(savedPath).exists());
            Toast.makeText(this, "Audio stored at " + savedPath, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicCutterListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdAdmob admob = new AdAdmob(this);
        admob.BannerAd(binding.bannerAd, this);

        // The dialog has to exist before execute, because onPreExecute shows it on the UI thread
        // before the query starts.
        progressDialog = new ProgressDialog(this);
        new getSong().execute();

        resize();

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                onBackPressed();
            }

        });

    }

    public class getSong extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setTitle("Fatchig All Songs");
            progressDialog.setMessage("Please wait...");
            // Taps outside do not dismiss the dialog; onPostExecute closes it once the list is
            // loaded.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            list = getAllAudioFromDevice(MusicCutter_List.this);

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();

            // Runs on the UI thread after doInBackground returns, so the adapter is built only
            // once list holds the full result; a device with no matching files yields an empty
            // list, not null.
            MusicCutterAdapter adapter = new MusicCutterAdapter(MusicCutter_List.this, list);
            binding.rclv.setLayoutManager(new LinearLayoutManager(MusicCutter_List.this));
            binding.rclv.setAdapter(adapter);
        }
    }

    public void resize() {
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);

    }
}
