// Stand-in for TranslateAnimator of XPopup: slides the popup content in from the bottom or the top.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {
    private float startY;

    public TranslateAnimator(View target, PopupAnimation popupAnimation) {
        super(target, popupAnimation);
    }

    @Override
    public void initAnimator() {
        if (popupAnimation == PopupAnimation.TranslateFromTop) {
            startY = -targetView.getBottom();
        } else {
            View parent = (View) targetView.getParent();
            int bottom = parent != null ? parent.getHeight() : targetView.getBottom();
            startY = bottom - targetView.getTop();
        }
        targetView.setTranslationY(startY);
    }

    @Override
    public void animateShow() {
        targetView.animate().translationY(0f).setDuration(getDuration()).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().translationY(startY).setDuration(getDuration()).start();
    }
}
