/*
 * Startup screen: it initializes Mobile Ads, asks MyApplication to load an ad, starts a 6-second
 * timer and then fetches ad unit data through GetSmartAdmob. When that fetch calls back,
 * startIntro routes to PermissionActivity or GetStart and the splash finishes. Separately, when
 * the timer ends it tries the app-open ad and opens GetStart once the ad is shown. onDestroy
 * cancels the timer, so once the activity is destroyed the timer can no longer open GetStart.
 */
package com.lanrovel.djmashup.activites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrovel.djmashup.GetStart;
import com.lanrovel.djmashup.Hints.PermissionActivity;
import com.lanrovel.djmashup.MyApplication;
import com.lanrovel.djmashup.R;
import com.lanrovel.djmashup.SharePrefUtils;
import com.lanrovel.djmashup.SystemConfiguration;
import com.lanrovel.djmashup.ads.AdsHandler;
import com.lanrovel.djmashup.ads.GetSmartAdmob;
import com.lanrovel.djmashup.language.SystemUtils;
import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends AppCompatActivity {
    /**
     * "0": the splash shows no interstitial. All_Rclv_Adapter reads it.
     */
    public static String isShowInterestialSplash = "0";
    private SharedPreferences sharedPreferences;
    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(SplashActivity.this);
        ((MyApplication) getApplication()).loadAd(this);
        // The timer is created before the early return below, so onDestroy has a timer to cancel
        // even on that path.
        createTimer();
        SystemConfiguration.setTransparentStatusBar(this, SystemConfiguration.IconColor.ICON_LIGHT);
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        // A launcher start into a task that already has activities finishes at once, leaving the
        // user in the existing task.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        // The open count only grows once SharePrefUtils.isRPermission reports true.
        if (SharePrefUtils.isRPermission(this)) {
            SharePrefUtils.increaseCountOpenApp(this);
        }
        // start activity after load ads
        String[] adsId = new String[]{
                getString(R.string.bnr_admob),
                getString(R.string.native_admob),
                getString(R.string.int_admob),
                getString(R.string.app_open_admob)
        };

        // resultData is ignored. Completion alone triggers routing and finish.
        new GetSmartAdmob(this, adsId, resultData -> {
            startIntro();
            finish();
        }).execute();
        // Runs right after execute starts, before the callback fires.
        AdsHandler.setAdsOn(true);
    }

    private void createTimer(){
        // Runs for 6000 ms in total. The 1000 ms ticks do nothing. On finish it tries to show the
        // app-open ad and opens GetStart once the ad is shown; onDestroy cancels it.
        timer=new CountDownTimer(6000,1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                MyApplication.showAdIfAvailable(SplashActivity.this, new MyApplication.OnShowAdCompleteListener() {
                    @Override
                    public void onAdShown() {
                        Intent intent=new Intent(SplashActivity.this,GetStart.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    public void startIntro() {
        SystemUtils.setLocale(this);

        SharePrefUtils.setNumberIntro(this);
        Intent intent;
        // check step
        if (!SharePrefUtils.isRPermission(this)) {
            intent = new Intent(this, PermissionActivity.class);

            startActivity(intent);
        } else {
            intent = new Intent(this, GetStart.class);

            startActivity(intent);
        }
    }

}
