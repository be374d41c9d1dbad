/*
 * Builds view animations from keyframes; nope moves the view left and right about its place.
 */
package com.calrevex.one.player.utils

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

object ObjectAnimatorUtils {
    /**
     * Shakes the view sideways, the "no" gesture shown with a wrong input, and returns the
     * started animator.
     */
    fun nope(view: View): ObjectAnimator {
        // The swing is 8 dp in pixels, so it looks alike on every density.
        val delta = view.resources.displayMetrics.density * 8
        // Six swings alternate between -delta and +delta, 0.16 of the 500 ms (80 ms) apart, and
        // the path starts and ends at 0, so the view returns to its place.
        val shake = PropertyValuesHolder.ofKeyframe(
            View.TRANSLATION_X,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.10f, -delta),
            Keyframe.ofFloat(.26f, delta),
            Keyframe.ofFloat(.42f, -delta),
            Keyframe.ofFloat(.58f, delta),
            Keyframe.ofFloat(.74f, -delta),
            Keyframe.ofFloat(.90f, delta),
            Keyframe.ofFloat(1f, 0f)
        )
        return ObjectAnimator.ofPropertyValuesHolder(view, shake).setDuration(500).apply { start() }
    }
}
