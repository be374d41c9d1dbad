// Stand-in for blankj utilcode's ClickUtils: gives a view's background a lighter or darker pressed state.
package com.blankj.utilcode.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public final class ClickUtils {

    private ClickUtils() {
    }

    public static void applyPressedBgAlpha(View view) {
        applyPressed(view, true);
    }

    public static void applyPressedBgDark(View view) {
        applyPressed(view, false);
    }

    private static void applyPressed(View view, boolean alpha) {
        if (view == null) {
            return;
        }
        Drawable bg = view.getBackground();
        if (bg == null || bg instanceof StateListDrawable || bg.getConstantState() == null) {
            return;
        }
        Drawable pressed = bg.getConstantState().newDrawable().mutate();
        if (alpha) {
            pressed.setAlpha((int) (255 * 0.7f));
        } else {
            ColorMatrix dark = new ColorMatrix();
            dark.setScale(0.8f, 0.8f, 0.8f, 1f);
            pressed.setColorFilter(new ColorMatrixColorFilter(dark));
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{}, bg);
        view.setBackground(states);
        view.setClickable(true);
    }
}
