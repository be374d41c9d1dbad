/*
 * Invoked on layout params, pins the top edge to the top of the view that toLayoutId resolves from
 * value.
 */
package com.calrevex.one.player.dsl

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * [ConstraintLayout.LayoutParams.topToTop]
 */
class LayoutTopToTopOfClosure(private val value: String) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(layoutParams: ConstraintLayout.LayoutParams) {
        layoutParams.topToTop = toLayoutId(value)
        // Clears the other top anchor so only one constraint holds that edge.
        layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
    }
}
