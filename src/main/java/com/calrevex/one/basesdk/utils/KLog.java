// Own class of basesdk: the app's logger, writing to android.util.Log while enabled by init().
package com.calrevex.one.basesdk.utils;

import android.util.Log;

public class KLog {

    private static final String DEFAULT_TAG = "KLog";
    /**
     * The largest piece of text, in characters, passed to one Log.println call. Longer text is
     * sent in several calls.
     */
    private static final int MAX_CHUNK = 4000;
    /**
     * Starts true, so messages print even before init is called; init(false) turns off every print
     * call.
     */
    private static boolean sShowLog = true;

    public static void init(boolean isShowLog) {
        sShowLog = isShowLog;
    }

    public static void d(Object msg) {
        print(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void i(Object msg) {
        print(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void e(Object msg) {
        print(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int priority, String tag, Object msg) {
        if (!sShowLog) {
            return;
        }
        // A Throwable is printed as its full stack trace. Anything else goes through
        // String.valueOf, so a null msg prints "null".
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        // logcat truncates long lines, so long messages go out in pieces.
        int start = 0;
        // A do-while is used so that empty text still prints one empty line. For example, 9000
        // characters go out as pieces 0–4000, 4000–8000 and 8000–9000. A null tag falls back to
        // DEFAULT_TAG.
        do {
            Log.println(priority, tag == null ? DEFAULT_TAG : tag,
                    text.substring(start, Math.min(text.length(), start + MAX_CHUNK)));
            start += MAX_CHUNK;
        } while (start < text.length());
    }
}
