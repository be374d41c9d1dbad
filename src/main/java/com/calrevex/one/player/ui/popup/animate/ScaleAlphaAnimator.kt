/*
 * Popup animation that grows the view from zero scale while fading it in, then shrinks and fades
 * it out on dismiss. initAnimator zeroes scale and alpha at once and posts the pivot change to run
 * on a later main-thread pass. Show and dismiss each animate from whatever state the view is in.
 */
package com.calrevex.one.player.ui.popup.animate

import android.view.animation.OvershootInterpolator

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.animator.PopupAnimator

/**
 * The pivot defaults to the screen centre, e.g. 540, 1170 on a 1080x2340 screen, and is applied in
 * the view's own coordinates.
 */
class ScaleAlphaAnimator(val positionX: Int = ScreenUtils.getScreenWidth() / 2, val positionY: Int = ScreenUtils.getScreenHeight() / 2) : PopupAnimator() {
    override fun initAnimator() {
        targetView.setScaleX(0f)
        targetView.setScaleY(0f)
        targetView.setAlpha(0f)
        targetView.post(Runnable {
            applyPivot()
        })
    }

    private fun applyPivot() {
        targetView.setPivotX(positionX.toFloat())
        targetView.setPivotY(positionY.toFloat())
    }

    override fun animateShow() {
        targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(
            duration.toLong()
        )
            .setInterpolator(OvershootInterpolator(1f))
            .start()
    }

    /**
     * Dismiss uses a fast-out-slow-in curve rather than overshoot, so scale does not bounce past
     * zero.
     */
    override fun animateDismiss() {
        targetView.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(
            duration.toLong()
        )
            .setInterpolator(FastOutSlowInInterpolator())
            .start()
    }

    /**
     * Both show and dismiss run for 500 ms, whatever value the base class would give.
     */
    override fun getDuration(): Int {
        return 500
    }
}
