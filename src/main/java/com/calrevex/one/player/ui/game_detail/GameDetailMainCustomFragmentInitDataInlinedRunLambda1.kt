/*
 * Runnable that starts playback of the fragment's jz_video player after preloading, doing nothing
 * when the fragment has no view or the player is absent.
 */
package com.calrevex.one.player.ui.game_detail

import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameDetailBean
import com.calrevex.one.player.view.JzvdStdSmallChange

internal class GameDetailMainCustomFragmentInitDataInlinedRunLambda1(
    private val bean: GameDetailBean,
    private val fragment: GameDetailMainCustomFragment
) : Runnable {
    override fun run() {
        fragment.view
            ?.findViewById<JzvdStdSmallChange>(R.id.jz_video)?.startVideoAfterPreloading()
    }

}
