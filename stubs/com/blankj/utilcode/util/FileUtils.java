// Stand-in for blankj utilcode's FileUtils: file from a path and its size as readable text.
package com.blankj.utilcode.util;

import java.io.File;
import java.util.Locale;

public final class FileUtils {

    private FileUtils() {
    }

    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    public static String getSize(File file) {
        if (file == null || !file.exists()) {
            return "";
        }
        long size = file.isDirectory() ? dirLength(file) : file.length();
        if (size < 0) {
            return "shouldn't be less than zero!";
        } else if (size < 1024) {
            return String.format(Locale.getDefault(), "%dB", size);
        } else if (size < 1024L * 1024) {
            return String.format(Locale.getDefault(), "%.3fKB", size / 1024d);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.3fMB", size / (1024d * 1024));
        }
        return String.format(Locale.getDefault(), "%.3fGB", size / (1024d * 1024 * 1024));
    }

    private static long dirLength(File dir) {
        long len = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                len += f.isDirectory() ? dirLength(f) : f.length();
            }
        }
        return len;
    }
}
