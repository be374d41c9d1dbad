/*
 * Adapts one welfare list row to the base download holder: each time the base asks for the game,
 * it builds a fresh GameBean from the WelfareBean at the row's current position. Progress updates
 * are not drawn here but passed to a listener that the adapter must register first.
 */
package com.calrevex.one.player.ui.home.welfare.adapter

import android.app.Activity
import android.view.View

import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.ui.home.BaseDownloadViewHolder

class WelfarePlayingGameHolder(
    mActivity: Activity, itemView: View,
    val data: List<WelfareBean>
) :
    BaseDownloadViewHolder(mActivity, itemView) {
    /**
     * 刷新进度UI
     */
    private var mOnRefreshDownloadListener: OnRefreshDownloadListener? = null

    interface OnRefreshDownloadListener {
        fun onRefreshDownloadUI(downloadInfo: DownloadInfo)
    }

    fun setOnRefreshDownloadListener(onRefreshDownloadListener: OnRefreshDownloadListener) {
        mOnRefreshDownloadListener = onRefreshDownloadListener
    }

    override fun getGameBean(): GameBean {
        // layoutPosition indexes data, so data must hold an entry at this row's position.
        val welfareBean: WelfareBean = data[layoutPosition]
        val gameBean = GameBean()

        gameBean.gameName = welfareBean.gameName
        gameBean.packageName = welfareBean.packageName
        gameBean.gameSize = welfareBean.gameSize
        // The welfare productId serves as the game id.
        gameBean.gameId = welfareBean.productId
        gameBean.downUrl = welfareBean.downUrl
        gameBean.iconUrl = welfareBean.iconUrl
        gameBean.title = welfareBean.title
        return gameBean
    }

    override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        // If no listener is set, the update is dropped.
        mOnRefreshDownloadListener?.onRefreshDownloadUI(downloadInfo)
    }
}
