/*
 * Turns one WelfareBean from the shared list into a GameBean so the inherited download holder can
 * start and track its download, copying fields like productId into gameId. Download progress
 * reaches the row only through an OnRefreshDownloadListener that the binding code installs; the
 * holder does no drawing of its own.
 */
package com.calrevex.one.player.ui.home.welfare.adapter

import android.app.Activity
import android.view.View

import com.calrevex.one.player.entity.DownloadInfo
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.entity.WelfareBean
import com.calrevex.one.player.ui.home.BaseDownloadViewHolder

class WelfareGiftHolder(
        mActivity: Activity, itemView: View, val data: List<WelfareBean>)
    : BaseDownloadViewHolder(mActivity, itemView)
{

    private var mOnRefreshDownloadListener: OnRefreshDownloadListener? = null

    override fun getGameBean(): GameBean
    {
        // Indexes the list by layoutPosition, so the list must be the same one backing the
        // adapter, in the same order.
        val welfare = data[layoutPosition]
        return GameBean().apply {
            gameName = welfare.gameName
            packageName = welfare.packageName
            gameSize = welfare.gameSize
            gameId = welfare.productId
            downUrl = welfare.downUrl
            iconUrl = welfare.iconUrl
            title = welfare.title
        }
    }

    fun setOnRefreshDownloadListener(onRefreshDownloadListener: OnRefreshDownloadListener)
    {
        mOnRefreshDownloadListener = onRefreshDownloadListener
    }

    override fun refreshProgressUI(downloadInfo: DownloadInfo)
    {
        // With no listener set, progress updates are silently dropped.
        mOnRefreshDownloadListener?.onRefreshDownloadUI(downloadInfo)
    }


    interface OnRefreshDownloadListener
    {
        fun onRefreshDownloadUI(downloadInfo: DownloadInfo)
    }

}
