package com.lanrovel.djmashup.ads;

import android.content.Context;
import android.os.Handler;

import com.lanrovel.djmashup.AdAdmob;

/**
 * Hands the ad-unit ids to AdAdmob, in the order banner, native, interstitial, app open, then
 * calls back on the main thread with them.
 */
public class GetSmartAdmob {
    private final Context context;
    private final String[] adsId;
    private final Callback callback;

    public GetSmartAdmob(Context context, String[] adsId, Callback callback) {
        this.context = context;
        this.adsId = adsId;
        this.callback = callback;
    }

    public void execute() {
        AdAdmob.BannerAdID = adsId[0];
        AdAdmob.NativeAdID = adsId[1];
        AdAdmob.FullscreenAdID = adsId[2];
        AdAdmob.OpenAdID = adsId[3];
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(adsId);
            }
        });
    }

    public interface Callback {
        void onResult(String[] resultData);
    }
}
