// Own class of basesdk: shows a short toast from any thread.
package com.calrevex.one.basesdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    /**
     * A handler bound to the main looper and created when the class loads. It moves toasts onto
     * the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Null or empty text shows nothing. On the main thread the toast is shown at once; from any
     * other thread it is posted and shown later. Both paths use UIUtils' context.
     */
    public static void showToast(final CharSequence msg) {
        if (msg == null || msg.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(UIUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(UIUtils.getContext(), msg, Toast.LENGTH_SHORT).show());
        }
    }
}
