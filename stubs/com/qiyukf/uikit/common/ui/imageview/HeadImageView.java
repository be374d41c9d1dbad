// Stand-in for the Qiyu UI kit's avatar view: an ImageView clipped to a circle (shape 0) or rounded square (shape 1).
package com.qiyukf.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class HeadImageView extends ImageView {
    private int mShape;

    public HeadImageView(Context context) {
        this(context, null);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                float radius = mShape == 0 ? Math.min(w, h) / 2f : Math.min(w, h) / 8f;
                outline.setRoundRect(0, 0, w, h, radius);
            }
        });
    }

    public void setShape(int shape) {
        mShape = shape;
        invalidateOutline();
    }
}
