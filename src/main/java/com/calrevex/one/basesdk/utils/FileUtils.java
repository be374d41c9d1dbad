// Own class of basesdk: app storage folders and file helpers.
package com.calrevex.one.basesdk.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    /**
     * The folder {name} in the app's external files storage (internal files storage when there is
     * none), created if missing; e.g. getDir("apk") holds the downloaded games.
     */
    public static String getDir(String name) {
        Context context = UIUtils.getContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static File getFileByPath(String filePath) {
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }

    /** Size of a file or folder as readable text, e.g. "1.25MB"; "" when it does not exist. */
    public static String getSize(File file) {
        if (file == null || !file.exists()) {
            return "";
        }
        return formatSize(getLength(file));
    }

    static long getLength(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += getLength(child);
            }
        }
        return total;
    }

    static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024.0);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", bytes / (1024.0 * 1024 * 1024));
    }
}
