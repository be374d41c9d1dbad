/*
 * Row holder for the limit-time list: it maps its position in the adapter's list to a GameBean and
 * forwards download progress to whichever listener the adapter set last.
 */
package com.calrevex.one.player.ui.home.home_index.adapter

import android.app.Activity
import android.view.View

import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.ui.home.BaseDownloadViewHolder

class LimitTimeActHolder(mActivity: Activity, itemView: View, val data: List<GameBean>) : BaseDownloadViewHolder(mActivity, itemView) {

    private var mOnRefreshDownloadListener : OnRefreshDownloadListener? = null

    interface OnRefreshDownloadListener {
        fun onRefreshDownloadUI(downloadInfo: DownloadInfo)
    }

    fun setOnRefreshDownloadListener(onRefreshDownloadListener: OnRefreshDownloadListener) {
        mOnRefreshDownloadListener = onRefreshDownloadListener
    }

    override fun getGameBean(): GameBean {
        // layoutPosition indexes the shared list, so the bean follows the row's current position.
        return data[layoutPosition]
    }

    override fun getDownloadFrom(): Int {
        return 1
    }

    override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        // If no listener has been set, the progress update is dropped.
        mOnRefreshDownloadListener?.onRefreshDownloadUI(downloadInfo)
    }
}
