package com.calrevex.one.player.ui.home.more.adapter

import android.app.Activity
import android.view.View

import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.ui.home.BaseDownloadViewHolder

/**
 * Download view holder that supplies the GameBean at its current layout position from the
 * adapter's shared data list. It forwards each progress refresh to the listener the adapter sets
 * during binding, and it does nothing until that listener exists.
 */
class GameListHolder(mActivity : Activity, itemView: View, val data: MutableList<GameBean>) : BaseDownloadViewHolder(mActivity,itemView) {
    private var mOnRefreshDownloadListener: OnRefreshDownloadListener? = null

    public fun setOnRefreshDownloadListener(onRefreshDownloadListener: OnRefreshDownloadListener) {
        this.mOnRefreshDownloadListener = onRefreshDownloadListener
    }


    public override fun getGameBean(): GameBean {
        // Uses layoutPosition, so the bean follows the row's current place in the list rather than
        // the position at bind time.
        return data[layoutPosition]
    }


    public override fun refreshProgressUI(downloadInfo: DownloadInfo) {
        if (mOnRefreshDownloadListener != null) {
            mOnRefreshDownloadListener!!.onRefreshDownloadUI(downloadInfo)
        }
    }

    interface OnRefreshDownloadListener {
        fun onRefreshDownloadUI(downloadInfo: DownloadInfo)
    }
}
