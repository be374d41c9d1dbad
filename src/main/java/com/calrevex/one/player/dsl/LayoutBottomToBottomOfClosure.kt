/*
 * Invoked on layout params, pins the bottom edge to the bottom of the view that toLayoutId
 * resolves from value.
 */
package com.calrevex.one.player.dsl

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * [ConstraintLayout.LayoutParams.bottomToBottom]
 */
class LayoutBottomToBottomOfClosure(private val value: String) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.bottomToBottom = toLayoutId(value)
        // Clears the other bottom anchor so only one constraint holds that edge.
        layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
    }
}
