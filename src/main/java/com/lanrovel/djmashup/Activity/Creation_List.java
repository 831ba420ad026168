/*
 * Lists the saved recordings in one of five app folders, chosen by the "key" extra of the starting
 * intent, and sets the screen title to match. An empty or null result shows the nodata view.
 * Otherwise a RecyclerView with CreationAdapter shows the files and reports taps back to this
 * activity through CreationClick. playAudio and pausePlaying manage one MediaPlayer, and both back
 * and destroy release it.
 */
package com.lanrovel.djmashup.Activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrovel.djmashup.AdAdmob;
import com.lanrovel.djmashup.Adapter.CreationAdapter;
import com.lanrovel.djmashup.Interface.CreationClick;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.Utils.MyUtils;
import com.lanrovel.djmashup.databinding.ActivityCreationListBinding;

import java.io.IOException;
import java.util.ArrayList;

public class Creation_List extends AppCompatActivity implements CreationClick {

    ActivityCreationListBinding binding;
    /**
     * Declared as a raw list and replaced by whatever getfolderdata returns, which the emptiness
     * check treats as possibly null.
     */
    ArrayList creationFiles = new ArrayList<>();
    MediaPlayer mediaPlayer;
    private FrameLayout adContainerView;
    private long mLastClickTime = 0;

    /**
     * Releasing here and again in onDestroy is harmless, because each path nulls the field and
     * checks for null first.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdAdmob adMob=new AdAdmob(this);
        adMob.BannerAd(binding.bannerAd,this);
        adMob.FullscreenAd(this);


        resize();

        // The extra must be present, since equals is called on it directly. An unknown key keeps
        // the empty initial list and the layout's title, so the nodata view is shown.
        String key = getIntent().getStringExtra("key");
        if (key.equals("drum")) {
            binding.creationText.setText("Drumpad Creation");
            creationFiles = MyUtils.getfolderdata(MyUtils.create_folder("Drum_Pad"));
        } else if (key.equals("djMixer")) {
            creationFiles = MyUtils.getfolderdata(MyUtils.create_folder("MyDJ_Recordings"));
            binding.creationText.setText("DJ Mixer Creation");
        } else if (key.equals("ringtone")) {
            binding.creationText.setText("Ringtone Creation");
            creationFiles = MyUtils.getfolderdata(MyUtils.create_folder("Name Ringtone"));
        } else if (key.equals("myMusic")) {
            binding.creationText.setText("My music Creation");
            creationFiles = MyUtils.getfolderdata(MyUtils.create_folder("Music_Cutter"));
        } else if (key.equals("beat")) {
            binding.creationText.setText("Beat music Creation");
            creationFiles = MyUtils.getfolderdata(MyUtils.create_folder("Beat_Music"));
        }
        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap within 2000 ms of the last accepted one.
                if (SystemClock.elapsedRealtime()-mLastClickTime >= 2000L) {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    onBackPressed();
                }
            }
        });


        if (creationFiles == null || creationFiles.isEmpty()) {
            binding.nodata.setVisibility(View.VISIBLE);
        } else {
            binding.nodata.setVisibility(View.GONE);
            binding.creationRclv.setLayoutManager(new LinearLayoutManager(this));
            // The adapter gets the method reference as its click callback, so its taps arrive in
            // OnClick below.
            binding.creationRclv.setAdapter(new CreationAdapter(this, creationFiles, this::OnClick));
        }

    }

    @Override
    public void OnClick(String path, boolean isPlaying) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Releases the player rather than pausing it, so playback cannot resume from where it stopped.
     * The field must be non-null when this is called.
     */
    public void pausePlaying() {
        mediaPlayer.release();
        mediaPlayer = null;
    }

    /**
     * Drops any previous player so only one plays, then plays the file on loop. If the file cannot
     * be opened, the new player is released and a short toast is shown.
     */
    public void playAudio(String path) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.setLooping(true);
            mediaPlayer.start();

        } catch (IOException e) {
            Log.e("TAG", "prepare() failed");
            mediaPlayer.release();
            mediaPlayer = null;
            Toast.makeText(this, "Can't play this file", Toast.LENGTH_SHORT).show();
        }
    }

    public void resize() {
        HelperResizer.FS(Creation_List.this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
        // Sizes the app bar, the back icon and the empty-list image through HelperResizer after it
        // has measured the screen.
        HelperResizer.setSize(binding.nodata, 644, 693, true);

    }
}
