// Stand-in for AttachPopupView of XPopup: shows the implementation layout next to the anchor view given by atView().
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContainerParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    protected void initPopupContent() {
        Drawable background = getPopupBackground();
        if (background != null) {
            popupContainer.setBackground(background);
        }
    }

    /** Below the anchor (above it when there is no room), right-aligned with it when it sits in the right half. */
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
        int anchorLeft = anchorLoc[0] - myLoc[0];
        int anchorTop = anchorLoc[1] - myLoc[1];
        int w = popupContainer.getMeasuredWidth();
        int h = popupContainer.getMeasuredHeight();
        int x = anchorLeft + anchor.getWidth() / 2 > getWidth() / 2 ? anchorLeft + anchor.getWidth() - w : anchorLeft;
        x = Math.max(0, Math.min(x, getWidth() - w));
        int y = anchorTop + anchor.getHeight();
        if (y + h > getHeight() && anchorTop - h >= 0) {
            y = anchorTop - h;
        }
        popupContainer.layout(x, y, x + w, y + h);
    }
}
