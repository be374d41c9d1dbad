package org.ox.base;

import android.app.Activity;
import android.view.View;

/**
 * Callbacks of the one-key login screen: customView is an empty container on the screen that
 * the app may fill.
 */
public abstract class OxAuthLoginActivityCallbacks {
    public abstract void onLayoutError(String errorMsg, Exception e);

    public abstract void onLayoutCompleted(Activity activity, View customView);
}
