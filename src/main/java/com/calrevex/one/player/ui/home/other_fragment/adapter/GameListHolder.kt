/*
 * Download-aware row holder for GameListAdapter. It gives the base holder the game at its current
 * layout position, the shared topic title and the fixed value 2 for getDownloadFrom. It passes
 * progress refreshes on to the listener the adapter sets on each bind.
 */
package com.calrevex.one.player.ui.home.other_fragment.adapter

import android.app.Activity
import android.view.View
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.ui.home.BaseDownloadViewHolder

class GameListHolder(mActivity: Activity, itemView: View, val data: List<GameBean>) :
    BaseDownloadViewHolder(mActivity, itemView) {

    interface OnRefreshDownloadListener {
        fun onRefreshDownloadUI(downloadInfo: DownloadInfo)
    }

    private var mOnRefreshDownloadListener: OnRefreshDownloadListener? = null
    fun setOnRefreshDownloadListener(onRefreshDownloadListener: OnRefreshDownloadListener) {
        mOnRefreshDownloadListener = onRefreshDownloadListener
    }

    /**
     * Indexed by layoutPosition, so the result only matches the row while the holder is bound.
     */
    override fun getGameBean(): GameBean = data[layoutPosition]

    override val downloadClassifyFrom get() = mTopicTitle

    /**
     * Refreshes are dropped until a listener has been set.
     */
    override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        mOnRefreshDownloadListener?.onRefreshDownloadUI(downloadInfo)
    }

    override fun getDownloadFrom() = 2
}
