// Own class of basesdk: measures and clears the app's cache folders (settings screen).
package com.calrevex.one.basesdk.utils;

import android.content.Context;

import java.io.File;

public class CacheDataManager {

    /** Bytes held in the internal and external cache folders. */
    public static long getCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += FileUtils.getLength(external);
        }
        return size;
    }

    /** The cache size as readable text, e.g. "0B" or "3.20MB". */
    public static String getTotalCacheSize(Context context) {
        return FileUtils.formatSize(getCacheSize(context));
    }

    /** Empties both cache folders (the folders themselves stay). */
    public static void clearAllCache(Context context) {
        clearDir(context.getCacheDir());
        clearDir(context.getExternalCacheDir());
    }

    private static void clearDir(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileUtils.delete(child);
            }
        }
    }
}
