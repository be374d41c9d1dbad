/*
 * Writes log entries to logcat and keeps a JSON copy of each in LocalStorage. The enabled flag
 * gates logcat output and whether debug entries are saved; error entries are saved regardless, and
 * inner entries never go to logcat. saveLog builds one JSON object per entry with time, tag,
 * client IP, system info, message and stack trace. writeLog builds the same shape under a log_type
 * key and hands its type to writeLogFile.
 */
package org.ox.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.ox.storage.LocalStorage;
import org.ox.core.util.DateUtils;
import org.ox.util.DeviceInfo;
import org.ox.core.util.NetworkUtils2;

/**
 * Logger that also stores each entry as JSON in local storage
 */
public class OxLogger {

    /**
     * Public and static, so any code can change it directly as well as through setEnabled.
     */
    public static boolean enabled = true;

    public static void debugTagged(String tag, String msg) {
        if (enabled) {
            Log.d("OxLogger", "[" + tag + "] " + msg);
            saveLog("debug", tag, msg, null);
        }
    }

    public static void debug(String msg) {
        if (enabled) {
            Log.d("OxLogger", msg);
            saveLog("debug", "", msg, null);
        }
    }

    /**
     * Errors are saved even when enabled is false; only the logcat line is skipped.
     */
    public static void logException(String tag, String msg, Throwable throwable) {
        if (enabled) {
            Log.e("OxLogger", "[" + tag + "] " + msg, throwable);
        }
        saveLog("error", tag, msg, throwable);
    }

    public static void logError(String tag, String msg) {
        if (enabled) {
            Log.e("OxLogger", "[" + tag + "] " + msg);
        }
        saveLog("error", tag, msg, null);
    }

    public static void logInner(String tag, String msg) {
        // Saved under tag type "inner" with no logcat output, whatever enabled is.
        saveLog("inner", tag, msg, null);
    }

    public static void logInnerMessage(String msg) {
        saveLog("inner", "ox", msg, null);
    }

    public static void logErrorThrowable(String tag, String msg, Throwable throwable) {
        saveLog("error", tag, msg, throwable);
    }

    /**
     * 设置logger是否输出/上传
     */
    public static void setEnabled(boolean newEnabled) {
        // False stops logcat output and debug saving, but error and inner entries are still
        // written to storage.
        enabled = newEnabled;
    }

    /**
     * Synchronized on the class, so concurrent callers write whole entries one after another. An
     * Exception while building or writing is printed and swallowed rather than passed to the
     * caller.
     */
    private static synchronized void saveLog(String tagType, String tagName, String logInfo, Throwable throwable) {
        discardLog(tagType, tagName, logInfo, throwable);
        try {
            Date now = new Date();
            Map<String, Object> info = new HashMap<>();
            // Time is formatted to the second, so entries written within one second share a
            // timestamp.
            info.put("system_time", DateUtils.formatTime(now.getTime(), "yyyy-MM-dd HH:mm:ss"));
            info.put("tag_type", tagType);
            info.put("tag_name", tagName);
            info.put("client_ip", NetworkUtils2.getClientIp());
            info.put("system_info", DeviceInfo.getSystemVersionModel());
            info.put("log_info", logInfo);
            info.put("log_throw", stackTraceToString(throwable));
            String head = new JSONObject(info).toString();

            LocalStorage.getInstance().writeLog(head);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike saveLog this is not synchronized, and it uses the key log_type instead of tag_type.
     */
    public static void writeLog(String tag, String type, String message, Throwable t) {
        try {
            Date now = new Date();
            Map<String, Object> info = new HashMap<>();
            info.put("system_time", DateUtils.formatTime(now.getTime(), "yyyy-MM-dd HH:mm:ss"));
            info.put("log_type", type);
            info.put("tag_name", tag);
            info.put("client_ip", NetworkUtils2.getClientIp());
            info.put("system_info", DeviceInfo.getSystemVersionModel());
            info.put("log_info", message);
            info.put("log_throw", stackTraceToString(t));
            String head = new JSONObject(info).toString();

            LocalStorage.getInstance().writeLogFile(type, head);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String stackTraceToString(Throwable ex) {
        StringBuilder result = new StringBuilder();

        // A null throwable gives an empty log_throw string rather than null.
        if (ex == null) {
            return "";
        } else {
            StringWriter stringWriter = new StringWriter();

            PrintWriter printWriter = new PrintWriter(stringWriter);

            ex.printStackTrace(printWriter);

            Throwable cause = ex.getCause();

            // Each cause's trace is printed after the main trace, walking getCause until it
            // returns null.
            while (cause != null) {
                cause.printStackTrace(printWriter);

                cause = cause.getCause();
            }

            printWriter.flush();

            printWriter.close();

            result.append(stringWriter.toString());
        }

        return result.toString();
    }

    private static void discardLog(String tagType, String tagName, String logInfo, Throwable throwable) {
    }

    public static void discardError(String caller, String message, Throwable throwable) {
    }
}
