/*
 * Invoked on layout params, pins the start edge to the start of the view that toLayoutId resolves
 * from value.
 */
package com.calrevex.one.player.dsl

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * [ConstraintLayout.LayoutParams.startToStart]
 */
class LayoutStartToStartOfClosure(private val value: String) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.startToStart = toLayoutId(value)
        // Clears the other start anchor so only one constraint holds that edge.
        layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
    }
}
