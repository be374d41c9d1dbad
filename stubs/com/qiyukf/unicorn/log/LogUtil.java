// Stand-in for the Qiyu SDK's LogUtil: writes to the Android log.
package com.qiyukf.unicorn.log;

import android.util.Log;

public class LogUtil {
    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
