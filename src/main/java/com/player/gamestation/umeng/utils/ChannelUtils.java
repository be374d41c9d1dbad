/*
 * Reads a channel marker from the installed APK. Both methods scan the package's zip entries for
 * the first name that starts with "META-INF/" plus the given key, and return a tail of that entry
 * name cut at underscores. Each has its own fallback for when no entry matches or the read fails,
 * and each closes the zip in its finally block.
 */
package com.player.gamestation.umeng.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {
    public static String getLogicChannel(Context context,String channelKey) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        String key = "META-INF/" + channelKey;
        String channels = null;
        String ret_xiaoai="xiaoai";

        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry)entries.nextElement());
                String entryName = entry.getName();
                // A prefix test, so the key "chan" also matches "META-INF/channel_x". The first
                // match in the zip's entry order wins.
                if (entryName.startsWith(key)) {
                    channels = entryName;
                    break;
                }
            }
            String ret ="";
            if (!TextUtils.isEmpty(channels)) {
                // Finds the second underscore, so "META-INF/channel_12_huawei" gives "huawei".
                // With fewer than two underscores, indexOf returns -1 and substring(0) returns the
                // whole entry name.
                int index= channels.indexOf("_",channels.indexOf("_")+1);
                ret = channels.substring(index+1);
                return ret;

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when no entry matched or the zip could not be read.
        return ret_xiaoai;
    }
    public static String getScId(Context context,String channelKey) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        String key = "META-INF/" + channelKey;
        String channels = null;
        String ret_xiaoai="0";

        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry)entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(key)) {
                    channels = entryName;
                    break;
                }
            }
            String ret ="";
            if (!TextUtils.isEmpty(channels)) {
                // Keeps everything after the first underscore, so "META-INF/channel_12_huawei"
                // gives "12_huawei". With no underscore, the whole name comes back.
                ret = channels.substring(channels.indexOf("_")+1);
                return ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // "0" is the fallback when no entry matched or the read failed.
        return ret_xiaoai;
    }

}
