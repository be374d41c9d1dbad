package com.calrevex.one.player.utils

import android.graphics.Rect
import android.view.ViewGroup
import cn.jzvd.Jzvd

/**
 * Starts the first list video that is wholly on screen while a list scrolls.
 */
object AutoPlayUtils {
    /** Adapter position of the item whose video plays, -1 when none does. */
    var positionInList = -1

    /**
     * Looks through the list's children for the player with id [jzvdId] bound at an adapter
     * position between [firstVisiblePosition] and [lastVisiblePosition], and starts the first one
     * that is not clipped. The adapters set each player's positionInList when binding it.
     */
    fun onScrollPlayVideo(list: ViewGroup, jzvdId: Int, firstVisiblePosition: Int, lastVisiblePosition: Int) {
        for (i in 0 until list.childCount) {
            val player = list.getChildAt(i).findViewById<Jzvd>(jzvdId) ?: continue
            if (player.positionInList !in firstVisiblePosition..lastVisiblePosition) continue
            val rect = Rect()
            if (!player.getLocalVisibleRect(rect) || rect.height() < player.height) continue
            if (Jzvd.CURRENT_JZVD !== player) {
                player.startVideoAfterPreloading()
            }
            positionInList = player.positionInList
            return
        }
    }
}
