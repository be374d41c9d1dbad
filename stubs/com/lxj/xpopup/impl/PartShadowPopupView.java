// Stand-in for PartShadowPopupView of XPopup: a full-width panel under the anchor view, dimming only what lies below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    private boolean shadow;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContainerParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void applyShadow(boolean shadow) {
        this.shadow = shadow;
        setBackgroundColor(Color.TRANSPARENT);
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] anchorLoc = new int[2];
        int[] myLoc = new int[2];
        anchor.getLocationInWindow(anchorLoc);
        getLocationInWindow(myLoc);
        int y = anchorLoc[1] - myLoc[1] + anchor.getHeight();
        popupContainer.layout(0, y, getWidth(), y + popupContainer.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (shadow) {
            View anchor = popupInfo.atView;
            int top = anchor == null ? 0 : popupContainer.getTop();
            canvas.save();
            canvas.clipRect(0, top, getWidth(), getHeight());
            canvas.drawColor(0x7F000000);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }
}
