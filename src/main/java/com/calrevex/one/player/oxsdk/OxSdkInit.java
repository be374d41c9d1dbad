/*
 * Wraps OxSdkManager.init so that a screen gets the init result on the main thread. Each result
 * the manager reports is posted through a Handler on the main looper to the caller's InitCallback:
 * success as onInitSuccess, failure with its code and message.
 */
package com.calrevex.one.player.oxsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Initialises the one-key client from a screen: the callback runs on the main thread. */
public final class OxSdkInit {
    public interface InitCallback {
        void onInitError(String code, String msg);

        void onInitSuccess();
    }

    private OxSdkInit() {
    }

    public static void init(Context context, final InitCallback callback) {
        // The manager can report from the thread that delivers the client's result, so this hop is
        // needed before the callback touches views.
        final Handler main = new Handler(Looper.getMainLooper());
        OxSdkManager.init(context, new OxSdkManager.OxSdkInitListener() {
            @Override
            public void onOxSdkInitSuccess() {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onInitSuccess();
                    }
                });
            }

            @Override
            public void onOxSdkInitFail(final String code, final String errMsg) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onInitError(code, errMsg);
                    }
                });
            }
        });
    }
}
