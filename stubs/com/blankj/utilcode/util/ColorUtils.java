// Stand-in for blankj utilcode's ColorUtils: reads color resources of the app.
package com.blankj.utilcode.util;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(int id) {
        return Utils.getApp().getColor(id);
    }
}
