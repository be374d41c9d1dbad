// Own class of basesdk: time formatting for the download screens.
package com.calrevex.one.basesdk.utils;

import java.util.Locale;

public class DateUtils {

    /** Seconds as "mm:ss", or "HH:mm:ss" from one hour on; negative counts as 0. */
    public static String secondToTime(long second) {
        long s = Math.max(0, second);
        long hours = s / 3600;
        long minutes = (s % 3600) / 60;
        long seconds = s % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
