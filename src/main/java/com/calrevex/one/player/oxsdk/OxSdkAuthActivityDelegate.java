/*
 * Reacts to the one-key login screen's layout events. A failed layout is logged and, if the
 * opening screen is still alive and not finishing, shown to the user as a short toast. A completed
 * layout is only logged.
 */
package com.calrevex.one.player.oxsdk;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.calrevex.one.basesdk.utils.KLog;

import org.ox.base.OxAuthLoginActivityCallbacks;

import java.lang.ref.WeakReference;

/** The app's callbacks of the one-key login screen, on behalf of the screen that opened it. */
public class OxSdkAuthActivityDelegate extends OxAuthLoginActivityCallbacks {
    /**
     * Weak, so that holding this callback does not keep the opening screen from being collected.
     */
    private final WeakReference<Activity> host;

    public OxSdkAuthActivityDelegate(Activity host) {
        this.host = new WeakReference<>(host);
    }

    @Override
    public void onLayoutError(String errorMsg, Exception e) {
        KLog.e("OxSdkAuthActivityDelegate", "login screen layout failed: " + errorMsg);
        Activity activity = host.get();
        if (activity != null && !activity.isFinishing())
            Toast.makeText(activity, "一键登录页面加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLayoutCompleted(Activity activity, View customView) {
        KLog.i("OxSdkAuthActivityDelegate", "login screen shown");
    }
}
