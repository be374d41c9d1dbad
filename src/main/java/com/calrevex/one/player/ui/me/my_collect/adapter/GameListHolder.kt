/*
 * Supplies BaseDownloadViewHolder with the game for its row and forwards progress refreshes to a
 * listener that the adapter sets on each bind. If no listener has been set, refreshes are dropped.
 */
package com.calrevex.one.player.ui.me.my_collect.adapter

import android.app.Activity
import android.view.View
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.ui.home.BaseDownloadViewHolder

/**
 * 游戏列表的holder,继承BaseDownloadViewHolder，实现获取游戏实体，刷新游戏下载进度
 */
class GameListHolder(mActivity: Activity, itemView: View, val data: List<GameBean>) :
    BaseDownloadViewHolder(mActivity, itemView) {
    private var mOnRefreshDownloadListener: OnRefreshDownloadListener? = null
    fun setOnRefreshDownloadListener(onRefreshDownloadListener: OnRefreshDownloadListener) {
        mOnRefreshDownloadListener = onRefreshDownloadListener
    }

    /**
     * Indexes the list handed in at construction by layoutPosition, so that list and the current
     * layout positions must stay in step.
     */
    override fun getGameBean(): GameBean {
        return data[layoutPosition]
    }

    override fun getDownloadFrom(): Int {
        return 0
    }

    override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        mOnRefreshDownloadListener?.onRefreshDownloadUI(downloadInfo)

    }

    interface OnRefreshDownloadListener {
        fun onRefreshDownloadUI(downloadInfo: DownloadInfo)
    }
}
