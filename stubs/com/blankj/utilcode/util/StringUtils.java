// Stand-in for blankj utilcode's StringUtils: reads string resources of the app.
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static String getString(int id) {
        return Utils.getApp().getResources().getString(id);
    }
}
