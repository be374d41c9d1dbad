// Stand-in for the debug-support LogUtils: writes to the Android log.
package debug.support.app.android.log;

import android.util.Log;

public class LogUtils {
    public static void debug(String message) {
        Log.d("LogUtils", String.valueOf(message));
    }
}
