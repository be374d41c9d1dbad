/*
 * Binds a game row to the download handling of BaseDownloadViewHolder, taking its game from the
 * shared list and forwarding progress updates to a listener the adapter sets; with no listener
 * set, progress updates are dropped.
 */
package com.calrevex.one.player.ui.home.home_index.adapter

import android.app.Activity
import android.view.View
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.ui.home.BaseDownloadViewHolder

class GameDownloadHolder(mActivity: Activity, itemView: View, val data: List<GameBean>) : BaseDownloadViewHolder(mActivity, itemView) {

    private var mOnRefreshDownloadListener: OnRefreshDownloadListener? = null

    fun setOnRefreshDownloadListener(onRefreshDownloadListener: OnRefreshDownloadListener) {
        this.mOnRefreshDownloadListener = onRefreshDownloadListener
    }

    /**
     * Adapter position p reads data[p - 1], so position 1 maps to data[0] and position 0 has no
     * game here.
     */
    override fun getGameBean(): GameBean = data[layoutPosition - 1]

    override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        mOnRefreshDownloadListener?.onRefreshDownloadUI(downloadInfo)
    }

    override fun getDownloadFrom(): Int {
        return 1
    }

    interface OnRefreshDownloadListener {
        fun onRefreshDownloadUI(downloadInfo: DownloadInfo)
    }
}
