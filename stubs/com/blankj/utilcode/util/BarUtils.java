// Stand-in for blankj utilcode's BarUtils: status and navigation bar sizes and whether the navigation bar shows.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowInsets;

public final class BarUtils {

    private BarUtils() {
    }

    private static int systemDimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    public static int getStatusBarHeight() {
        return systemDimen(Resources.getSystem(), "status_bar_height");
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimen(context.getResources(), "status_bar_height");
    }

    public static int getNavBarHeight() {
        return systemDimen(Resources.getSystem(), "navigation_bar_height");
    }

    @SuppressWarnings("deprecation")
    public static boolean isNavBarVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Reads the attached decor view's window insets and, before attachment, falls back to the
        // hide-navigation flag and the system dimen, whereas blankj's version looks for the
        // navigation bar background view among the decor view's children.
        WindowInsets insets = decor.getRootWindowInsets();
        if (insets != null) {
            return insets.isVisible(WindowInsets.Type.navigationBars())
                    && insets.getInsets(WindowInsets.Type.navigationBars()).bottom > 0;
        }
        return (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
                && getNavBarHeight() > 0;
    }
}
