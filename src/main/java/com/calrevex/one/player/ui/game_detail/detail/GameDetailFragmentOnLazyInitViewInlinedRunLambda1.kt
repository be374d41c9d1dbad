/*
 * Item-click listener for the detail media list. It converts the clicked adapter position into an
 * index in the fragment's screenshot list. It then opens a full-screen ImagePreview at that index
 * and logs the click with the game's name.
 */
package com.calrevex.one.player.ui.game_detail.detail

import android.view.View
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calrevex.one.player.entity.GameDetailBean
import com.calrevex.one.player.ui.game_detail.adapter.DetailVideoPicMultiAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils
import java.util.concurrent.atomic.AtomicReference

internal class GameDetailFragmentOnLazyInitViewInlinedRunLambda1(
    private val adapter: DetailVideoPicMultiAdapter,
    private val hasVideo: AtomicReference<Boolean?>,
    private val gameDetailBean: GameDetailBean,
    private val fragment: GameDetailFragment) : OnItemClickListener {

    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The video item sits ahead of the pictures, so shift the index past it
        val p: Int = when {
            // A null flag counts as "no video". For example, position 3 with a video maps to
            // picture index 2, and without one it stays 3.
            hasVideo.get() == true -> {
                position - 1
            }
            else -> {
                position
            }
        }
        // The preview shows fragment.mScreenPicList, so that list must line up with the adapter's
        // picture items. Drag-to-close and the download button are turned off.
        ImagePreview
            .getInstance()
            .setContext(adapter.mActivity)
            .setImageList(fragment.mScreenPicList)
            .setIndex(p)
            .setEnableDragClose(false)
            .setEnableUpDragClose(false)
            .setShowDownButton(false)
            .start()
        UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Pic(adapter.mActivity, "游戏名称", gameDetailBean.gameName)
    }
}
