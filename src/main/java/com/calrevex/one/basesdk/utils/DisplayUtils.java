// Own class of basesdk: keeps the activities' font scale fixed whatever the system font size is.
package com.calrevex.one.basesdk.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class DisplayUtils {

    /**
     * Works on a copy of the configuration so the given context is not changed. If the scale
     * already matches, that same context is returned. Otherwise a new context with the fixed scale
     * is returned, for example 1.0 when the system uses 1.3.
     */
    public static Context attachBaseContext(Context context, float fontScale) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        if (config.fontScale == fontScale) {
            return context;
        }
        config.fontScale = fontScale;
        return context.createConfigurationContext(config);
    }

    @SuppressWarnings("deprecation")
    public static Resources getResources(Context context, Resources resources, float fontScale) {
        if (resources == null) {
            return null;
        }
        // Unlike attachBaseContext, this changes the Resources' own configuration in place and
        // applies it through updateConfiguration. It does so only when the scale differs.
        Configuration config = resources.getConfiguration();
        if (config.fontScale != fontScale) {
            config.fontScale = fontScale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }
}
