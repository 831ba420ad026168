package com.lanrovel.djmashup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Holds the app-open ad. loadAd asks for one with the app's id R.string.app_open_admob; showAdIfAvailable shows it once.
 */
public class MyApplication extends Application {
    private static AppOpenAd appOpenAd;

    public void loadAd(Context context) {
        AppOpenAd.load(context, context.getString(R.string.app_open_admob), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    /**
     * Without a loaded ad nothing is shown and the listener is not called.
     */
    public static void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        if (appOpenAd == null) {
            return;
        }
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.show(activity);
        listener.onAdShown();
    }

    public interface OnShowAdCompleteListener {
        void onAdShown();
    }
}
