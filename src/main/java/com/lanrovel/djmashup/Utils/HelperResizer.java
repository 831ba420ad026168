package com.lanrovel.djmashup.Utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Sizes views from a 1080 x 1920 design onto the screen measured by getheightandwidth.
 */
public class HelperResizer {
    public static boolean show;
    private static int width;
    private static int height;

    public static void FS(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * With sameRatio the height scales by the screen width like the width does, keeping the
     * design's proportions; otherwise it scales by the screen height.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * w / 1080;
        params.height = sameRatio ? width * h / 1080 : height * h / 1920;
        view.setLayoutParams(params);
    }

    public static void setWidth(Context context, View view, int w) {
        getheightandwidth(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * w / 1080;
        view.setLayoutParams(params);
    }

    /**
     * Measures the screen itself, since Drum_Pad calls it without getheightandwidth.
     */
    public static void setMargin(View view, int left, int top, int right, int bottom) {
        getheightandwidth(view.getContext());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(width * left / 1080, width * top / 1080, width * right / 1080, width * bottom / 1080);
        view.setLayoutParams(params);
    }
}
