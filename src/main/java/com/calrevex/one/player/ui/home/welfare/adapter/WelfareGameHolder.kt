/*
 * Adapts one welfare row to the shared download view holder: it builds a GameBean from the
 * WelfareBean at its position, and forwards each progress refresh from the base class to a
 * listener the owning adapter registers.
 */
package com.calrevex.one.player.ui.home.welfare.adapter

import android.app.Activity
import android.view.View

import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.ui.home.BaseDownloadViewHolder

class WelfareGameHolder(mActivity: Activity, itemView: View, val data: List<WelfareBean>) : BaseDownloadViewHolder(mActivity, itemView) {

    /**
     * Stays null until the adapter registers one, and any progress refresh that arrives before
     * then is dropped.
     */
    private var mOnRefreshDownloadListener: OnRefreshDownloadListener? = null

    fun setOnRefreshDownloadListener(onRefreshDownloadListener: OnRefreshDownloadListener) {
        mOnRefreshDownloadListener = onRefreshDownloadListener
    }

    interface OnRefreshDownloadListener {
        fun onRefreshDownloadUI(downloadInfo: DownloadInfo)
    }

    override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        mOnRefreshDownloadListener?.onRefreshDownloadUI(downloadInfo)
    }

    override fun getGameBean(): GameBean {
        // the adapter position is offset by one header row
        val item = data[layoutPosition - 1]
        val gameBean = GameBean()
        gameBean.gameName = item.gameName
        gameBean.packageName = item.packageName
        gameBean.gameSize = item.gameSize
        // The welfare entry's productId serves as the download's game id.
        gameBean.gameId = item.productId
        gameBean.downUrl = item.downUrl
        gameBean.iconUrl = item.iconUrl
        gameBean.title = item.title
        return gameBean
    }

    override fun getDownloadFrom(): Int {
        return 6
    }
}
