/*
 * Indeterminate progress bar whose spinner can be recolored at runtime.
 */
package com.calrevex.one.basesdk.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ColorProgressBar extends ProgressBar {
    public ColorProgressBar(Context context) {
        super(context);
    }

    public ColorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setColorFilter(int color) {
        // mutate gives this bar its own drawable state, so the filter does not tint other bars
        // that share the drawable. SRC_IN keeps the shape and alpha but paints it in the given
        // color.
        Drawable mDrawable = getIndeterminateDrawable().mutate();
        mDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        setIndeterminateDrawable(mDrawable);
    }
}
