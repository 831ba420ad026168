package com.lanrovel.djmashup.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences file, opened by the screens that keep settings. */
public class SharePrefs {
    SharedPreferences prefs;

    public SharePrefs(Context context) {
        prefs = context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
    }
}
