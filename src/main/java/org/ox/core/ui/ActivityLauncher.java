package org.ox.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.ox.auth.OneKeySdk;

/** Starts the one-key login screen from any thread and tells OneKeySdk it now waits for the user. */
public class ActivityLauncher {
    public void launch(final Context context, final Intent intent) {
        OneKeySdk.getInstance().onScreenRequested();
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                context.startActivity(intent);
            }
        });
    }
}
