/*
 * A view holder for game list rows that passes download updates from its base class to a listener
 * set by the adapter. It reads its GameBean from the shared list at its current layout position.
 */
package com.calrevex.one.player.ui.theme.adapter

import android.app.Activity
import android.view.View
import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.ui.home.BaseDownloadViewHolder

class GameListHolder(
    mActivity: Activity,
    itemView: View,
    val data: List<GameBean>
) : BaseDownloadViewHolder(mActivity, itemView) {
    private var mOnRefreshDownloadListener: OnRefreshDownloadListener? = null

    fun setOnRefreshDownloadListener(onRefreshDownloadListener: OnRefreshDownloadListener) {
        mOnRefreshDownloadListener = onRefreshDownloadListener
    }

    override fun getGameBean(): GameBean {
        // Relies on layoutPosition, so the list must still hold an item at that index when the
        // base class asks.
        return data[layoutPosition]
    }

    override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        // Updates are dropped if no listener has been set.
        mOnRefreshDownloadListener?.onRefreshDownloadUI(downloadInfo)
    }

    override fun getDownloadFrom(): Int {
        return 7
    }

    interface OnRefreshDownloadListener {
        fun onRefreshDownloadUI(downloadInfo: DownloadInfo)
    }
}
