/*
 * A no-op click handler that ignores the view it receives.
 */
package com.calrevex.one.player.dsl

import android.view.View

internal object LayoutOnClickClosure : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
