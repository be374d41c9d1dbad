/*
 * Event bundling a fragment, a second-fragment flag and a mutable source tab that defaults to
 * "home".
 */
package com.calrevex.one.player.event

import androidx.annotation.Keep
import me.yokeyword.fragmentation.ISupportFragment

@Keep
class StartFragmentEvent(
    val fragment: ISupportFragment,
    val isSecondFragment: Boolean,
    var tabFrom: String = "home"
)
