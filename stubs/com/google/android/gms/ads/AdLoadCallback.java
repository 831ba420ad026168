// Stand-in for the Google Mobile Ads SDK: load callbacks of full-screen ads, empty by default.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
