/*
 * Wraps the Google Mobile Ads SDK. The constructor starts SDK initialization. BannerAd builds a
 * standard-size banner in a caller's RelativeLayout and switches that layout's visibility from
 * load results. FullscreenAd shows a popup dialog while an interstitial loads, then shows the ad
 * and closes the dialog. The popupDialog field is shared between FullscreenAd and Ad_Popup. Each
 * FullscreenAd call replaces it with a new dialog, so the load callbacks dismiss whichever dialog
 * was created last.
 */
package com.lanrovel.djmashup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdAdmob {

    /**
     * Set by Ad_Popup and read by the interstitial callbacks; it is null until FullscreenAd has
     * run once.
     */
    Dialog popupDialog;

    public static String BannerAdID = "YOUR_BANNER_AD_UNIT_ID";
    public static String FullscreenAdID = "YOUR_FULLSCREEN_AD_UNIT_ID";
    public static String NativeAdID = "YOUR_NATIVE_AD_UNIT_ID";
    public static String OpenAdID = "YOUR_OPEN_AD_UNIT_ID";


    public AdAdmob(Activity activity) {
        // Initialization completes asynchronously, and the listener is empty, so nothing in this
        // class waits for it.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

    }

    /**
     * The layout's visibility follows the ad: it is shown on load and hidden on failure or when
     * the ad is opened. The AdView is added to the layout at once, before any load result arrives.
     */
    public void BannerAd(RelativeLayout layout, Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BannerAdID);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        layout.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                layout.setVisibility(View.VISIBLE);
                super.onAdLoaded();
                Log.e("ddddd", "dddd");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // A failed banner is destroyed but stays in the layout; the layout is hidden so
                // nothing is shown in its slot.
                adView.destroy();
                layout.setVisibility(View.INVISIBLE);
                Log.e("ddddd2", "dddd" + adError.getMessage());
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                layout.setVisibility(View.INVISIBLE);
                Log.e("ddddd1", "dddd");
            }


        });


    }

    public void FullscreenAd(Activity activity) {
        Ad_Popup(activity);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is shown as soon as it loads, and then the waiting dialog is closed; on failure
        // only the dialog is closed.
        InterstitialAd.load(activity, FullscreenAdID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
                popupDialog.dismiss();

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                popupDialog.dismiss();

            }
        });
    }

    /**
     * Builds a centered dialog with a transparent window background, so only the ad_popup_layout
     * content shows. It is cancelable, so the user can close it with back before the load
     * finishes; the later dismiss call still runs.
     */
    private void Ad_Popup(Context context) {
        popupDialog = new Dialog(context);
        popupDialog.setContentView(R.layout.ad_popup_layout);

        if (popupDialog.getWindow() != null) {
            popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupDialog.getWindow().setGravity(Gravity.CENTER);

        }


        popupDialog.setCancelable(true);
        popupDialog.show();

    }


}
