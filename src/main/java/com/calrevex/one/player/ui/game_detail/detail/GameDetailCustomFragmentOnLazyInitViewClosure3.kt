/*
 * Observes a nullable list of picture strings for GameDetailCustomFragment. A null emission is
 * ignored. Otherwise the list is stored on the fragment and shown by its adapter. Tapping an item
 * opens a full-screen preview at that position and logs an analytics event.
 */
package com.calrevex.one.player.ui.game_detail.detail

import androidx.lifecycle.Observer
import cc.shinichi.library.ImagePreview
import com.player.gamestation.umeng.utils.UmengEventUtils

internal class GameDetailCustomFragmentOnLazyInitViewClosure3(private val fragment: GameDetailCustomFragment) :
    Observer<List<String>?> {

    override fun onChanged(liveDataList: List<String>?) {
        liveDataList?.let {
            // Stored on the fragment so the click listener below reads the newest list at tap
            // time.
            fragment.mScreenPicList = liveDataList
            fragment.mGameDetailVideoPicAdapter.let {
                it.setList(fragment.mScreenPicList)
                // Opens the tapped screenshot in a full-screen preview
                it.setOnItemClickListener { _, _, position ->
                    ImagePreview.getInstance()
                        .setContext(it.mActivity)
                        .setImageList(fragment.mScreenPicList)
                        .setIndex(position)
                        .setEnableDragClose(false)
                        .setEnableUpDragClose(false)
                        .setShowDownButton(false)
                        .start()
                    // Logged after the preview starts, tagged with the game's name from
                    // mGameDetailBean.
                    UmengEventUtils.GameDetailOnClickEvent.um_OnClick_GameDetail_Pic(
                        it.mActivity,
                        "游戏名称",
                        fragment.mGameDetailBean.gameName
                    )
                }
            }
        }
    }
}
