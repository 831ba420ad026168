/*
 * Forces the context's resources onto the JVM default locale by copying the current configuration
 * and changing only its locale.
 */
package com.lanrovel.djmashup.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class SystemUtils {

    /**
     * Applies the device's default locale to the context's resources.
     */
    public static void setLocale(Context context) {
        Resources resources = context.getResources();
        // Edits a copy, then updateConfiguration applies it to these resources.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Locale.getDefault());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
