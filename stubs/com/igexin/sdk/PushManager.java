// Stand-in for the Getui push SDK's PushManager: no push service here, initialisation is logged.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Log.d("GetuiPush", "initialize " + context.getPackageName());
    }
}
