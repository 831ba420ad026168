/*
 * Main menu: six tiles each launch one feature screen (drum pad, ringtone tunes, saved creations,
 * music cutter list, beat music and Ymg2Activity) with FLAG_ACTIVITY_SINGLE_TOP and no extras.
 * Sizing runs right after inflation, and then banner, fullscreen and small native ads are
 * requested. All tap handlers, the app-bar back control included, share mLastClickTime, so the
 * whole menu accepts at most one tap per two-second window.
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
import com.lanrovel.djmashup.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    /**
     * Shared debounce timestamp from SystemClock.elapsedRealtime, which keeps counting through
     * deep sleep and ignores wall-clock changes, so a user changing the device time cannot skew
     * the two-second gap.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();

        AdAdmob admob = new AdAdmob(this);
        admob.BannerAd(binding.bannerAd, this);
        admob.FullscreenAd(this);

        FrameLayout adContainerView = findViewById(R.id.Admob_Small_Native);
        AdMobNative.getInstance().showNativeSmallFirst(this, adContainerView);

        binding.backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // This class does not override onBackPressed, so the app-bar control triggers the
                // activity's default back behaviour; the hardware back key skips the debounce
                // entirely.
                onBackPressed();
            }

        });

        binding.drum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap less than 2000 ms after the last accepted one, on this tile or any other,
                // returns without touching the timestamp, so a burst of rapid taps cannot stretch
                // the lockout.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(MainActivity.this, Drum_Pad.class);
                // With SINGLE_TOP, a repeat launch while Drum_Pad is already on top reuses that
                // instance instead of stacking a copy; every tile below sets the same flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        binding.ringtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(MainActivity.this, RingtoneTune.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                startActivity(intent);
            }
        });

        binding.creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Opens the saved-creations hub, which in turn routes to Creation_List by
                // category.
                Intent intent = new Intent(MainActivity.this, MY_Creation.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                startActivity(intent);
            }
        });

        binding.cutter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(MainActivity.this, MusicCutter_List.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        binding.beatMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(MainActivity.this, Beat_Music.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });


        binding.djmixer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent intent = new Intent(MainActivity.this, Ymg2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

    }

    /**
     * All six tiles take identical sizes, and the app bar and back arrow match those on the other
     * list screens.
     */
    public void resize() {
        HelperResizer.FS(this);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.appbar, 1080, 150, true);
        HelperResizer.setSize(binding.back, 24, 42, true);
        HelperResizer.setSize(binding.djmixer, 437, 260, true);
        HelperResizer.setSize(binding.beatMusic, 437, 260, true);
        HelperResizer.setSize(binding.cutter, 437, 260, true);
        HelperResizer.setSize(binding.ringtone, 437, 260, true);
        HelperResizer.setSize(binding.drum, 437, 260, true);
        HelperResizer.setSize(binding.creation, 437, 260, true);

    }
}
