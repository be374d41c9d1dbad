// Stand-in for blankj utilcode's KeyboardUtils: shows and hides the soft keyboard through InputMethodManager.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = imm();
        if (view == null || imm == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // One plain request; blankj's showSoftInput also passes a ResultReceiver that toggles the
        // keyboard when the result says it stayed hidden.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /** Generic so that Kotlin's hideSoftInput(view.findViewById(id)) picks the View overload. */
    public static <A extends Activity> void hideSoftInput(A activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = imm();
        if (view == null || imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
