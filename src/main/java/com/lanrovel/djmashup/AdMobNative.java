/*
 * Keeps one lazily made instance that loads a native ad into the container it is given. Each call
 * starts its own load. When an ad arrives, the listener builds a minimal NativeAdView with only a
 * headline text view, puts it in place of whatever the container held, and shows it.
 */
package com.lanrovel.djmashup;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdMobNative {
    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static AdMobNative instance;

    public static AdMobNative getInstance() {
        if (instance == null) {
            instance = new AdMobNative();
        }
        return instance;
    }

    /**
     * Hides the container and asks for a native ad with AdAdmob.NativeAdID. The container is shown
     * only when an ad arrives, so it stays hidden when none comes.
     */
    public void showNativeSmallFirst(Activity activity, FrameLayout container) {
        container.setVisibility(View.GONE);
        AdLoader adLoader = new AdLoader.Builder(activity, AdAdmob.NativeAdID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        NativeAdView adView = new NativeAdView(activity);
                        TextView headline = new TextView(activity);
                        headline.setText(nativeAd.getHeadline());
                        adView.addView(headline);
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(nativeAd);
                        // Clearing first leaves only one ad view in the container when a later ad
                        // arrives for it.
                        container.removeAllViews();
                        container.addView(adView);
                        container.setVisibility(View.VISIBLE);
                    }
                })
                .build();
        // Uses a default request, and the ad comes later through the listener above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
