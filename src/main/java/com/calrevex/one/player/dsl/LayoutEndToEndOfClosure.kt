/*
 * Invoked on layout params, pins the end edge to the end of the view that toLayoutId resolves from
 * value.
 */
package com.calrevex.one.player.dsl

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * [ConstraintLayout.LayoutParams.endToEnd]
 */
class LayoutEndToEndOfClosure(private val value: String) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.endToEnd = toLayoutId(value)
        // Clears the other end anchor so only one constraint holds that edge.
        layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET
    }
}
