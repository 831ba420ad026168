/*
 * Keeps one process-wide ads on/off flag, written through setAdsOn.
 */
package com.lanrovel.djmashup.ads;

public class AdsHandler {
    private static boolean adsOn;

    public static void setAdsOn(boolean on) {
        adsOn = on;
    }
}
