package com.lanrovel.djmashup.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from a design 1080 wide in portrait and 1920 wide in landscape, both scaled by the
 * screen width measured by getheightandwidth, so a size keeps its proportions.
 */
public class HelperResizer1 {
    private static int width;
    private static int designWidth = 1080;

    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        designWidth = metrics.widthPixels > metrics.heightPixels ? 1920 : 1080;
    }

    public static void setHeight(Context context, View view, int h) {
        getheightandwidth(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = width * h / designWidth;
        view.setLayoutParams(params);
    }

    public static void setSize(View view, int w, int h) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * w / designWidth;
        params.height = width * h / designWidth;
        view.setLayoutParams(params);
    }
}
