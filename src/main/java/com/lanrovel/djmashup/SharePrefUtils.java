/*
 * Every method opens the same private "MY_PRE" file through prefs. Flags are only ever written as
 * true here, and counters only ever go up.
 */
package com.lanrovel.djmashup;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Start-up flags and counters, kept in the "MY_PRE" preferences the splash and intro use.
 */
public class SharePrefUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
    }

    /**
     * True once the permission screen has been answered.
     */
    public static boolean isRPermission(Context context) {
        return prefs(context).getBoolean("rPermission", false);
    }

    public static void setRPermission(Context context) {
        prefs(context).edit().putBoolean("rPermission", true).apply();
    }

    public static void increaseCountOpenApp(Context context) {
        increase(context, "countOpenApp");
    }

    /**
     * Despite its name, this increments the intro count by one rather than setting a value.
     */
    public static void setNumberIntro(Context context) {
        increase(context, "numberIntro");
    }

    public static void setAdsIntro(Context context) {
        prefs(context).edit().putBoolean("adsIntro", true).apply();
    }

    /**
     * A missing key reads as 0, so the first call stores 1. apply writes to disk asynchronously.
     */
    private static void increase(Context context, String key) {
        prefs(context).edit().putInt(key, prefs(context).getInt(key, 0) + 1).apply();
    }
}
