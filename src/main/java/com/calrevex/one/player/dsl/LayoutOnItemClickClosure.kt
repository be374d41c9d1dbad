/*
 * A no-op item click handler that ignores view and position.
 */
package com.calrevex.one.player.dsl

import android.view.View

internal object LayoutOnItemClickClosure : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
    }
}
