// Own class of basesdk: reads this app's package information.
package com.calrevex.one.basesdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    /**
     * Reads versionName from this app's own PackageInfo. It returns "" when that value is null or
     * the lookup throws NameNotFoundException, so callers never get null.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
