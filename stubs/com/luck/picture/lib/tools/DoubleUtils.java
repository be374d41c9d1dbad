// Stand-in for PictureSelector's DoubleUtils: tells a second click within 800 ms.
package com.luck.picture.lib.tools;

import android.os.SystemClock;

public final class DoubleUtils {

    private static final long TIME = 800;
    private static long lastClickTime;

    private DoubleUtils() {
    }

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < TIME) { // a clock behind the last click is a new run of the host
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
