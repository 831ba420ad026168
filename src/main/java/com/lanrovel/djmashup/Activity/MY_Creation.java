/*
 * Hub for saved creations: four tiles all open the same Creation_List screen and differ only in
 * the string put under "key" (drum, djMixer, ringtone or myMusic). Banner, fullscreen and small
 * native ads are requested on creation, before sizing. Every tap handler shares one mLastClickTime
 * value, so a tap on any tile or on the back control within two seconds of the last accepted tap
 * is ignored.
 */
package com.lanrovel.djmashup.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrovel.djmashup.AdAdmob;
import com.lanrovel.djmashup.AdMobNative;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.Utils.HelperResizer;
import com.lanrovel.djmashup.databinding.ActivityMyCreationBinding;

public class MY_Creation extends AppCompatActivity {
    ActivityMyCreationBinding binding;
    /**
     * Elapsed-realtime reading of the last accepted tap, shared by all five handlers; it starts at
     * 0, so the first tap after launch passes the check.
     */
    private long mLastClickTime = 0;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdAdmob admob = new AdAdmob(this);
        admob.BannerAd(binding.bannerAd, this);
        admob.FullscreenAd(this);

        // The native ad slot is looked up by id rather than through binding and is filled by the
        // AdMobNative singleton.
        FrameLayout adContainerView = findViewById(R.id.Admob_Small_Native);
        AdMobNative.getInstance().showNativeSmallFirst(this, adContainerView);

        resize();

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Debounce: with the last accepted tap at 5000 ms, a tap at 6500 (gap 1500)
                // returns here, while one at 7100 (gap 2100) is accepted and becomes the new
                // reference point.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }

        });

        binding.drumPad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(MY_Creation.this, Creation_List.class);
                // SINGLE_TOP stops a second Creation_List from being stacked when one is already
                // at the top of the task; that instance receives the new intent through
                // onNewIntent instead.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The value under "key" is the only thing that differs between the four tile
                // handlers, so it alone tells Creation_List which category was picked.
                intent.putExtra("key", "drum");
                startActivity(intent);
            }
        });
        binding.djMixer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(MY_Creation.this, Creation_List.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("key", "djMixer");
                startActivity(intent);
            }
        });

        binding.ringtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(MY_Creation.this, Creation_List.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("key", "ringtone");
                startActivity(intent);
            }
        });
        binding.myMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(MY_Creation.this, Creation_List.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("key", "myMusic");
                startActivity(intent);
            }
        });


    }

    /**
     * The app bar and back arrow get the same sizes as on the main menu, and all four tiles share
     * one size.
     */
    public void resize() {
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
        HelperResizer.setSize(binding.djMixer, 437, 260, true);
        HelperResizer.setSize(binding.myMusic, 437, 260, true);
        HelperResizer.setSize(binding.drumPad, 437, 260, true);
        HelperResizer.setSize(binding.ringtone, 437, 260, true);

    }
}
