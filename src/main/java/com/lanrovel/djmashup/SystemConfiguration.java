package com.lanrovel.djmashup;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemConfiguration {

    /**
     * Lets the layout draw under a transparent status bar. ICON_LIGHT keeps the icons light, so
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR stays off.
     */
    public static void setTransparentStatusBar(Activity activity, IconColor iconColor) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public enum IconColor {
        ICON_LIGHT
    }
}
