/*
 * Shows GameBean items in DownloadManagerHolder rows inflated from item_download_manager, and ties
 * each row's registration with the shared DownloadManager instance to its time on screen. A holder
 * is added as an observer when its view attaches and removed when it detaches, so a recycled
 * holder is registered again each time its view returns to the window.
 */
package com.calrevex.one.player.adapter

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calrevex.one.basesdk.recycle.BaseAdapterRV
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.player.R
import com.calrevex.one.player.adapter.holder.DownloadManagerHolder
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.manage.DownloadManager

class DownloadManagerAdapter(var mActivity: Activity, onItemClickListener: OnItemClickListener) :
    BaseAdapterRV<GameBean>(onItemClickListener) {

    override fun createViewHolder(view: View?, viewType: Int): BaseHolderRV<*> {
        // The view must be non-null; a null view throws NullPointerException here.
        return DownloadManagerHolder(mActivity, view!!)
    }

    override fun getLayoutResID(viewType: Int): Int {
        return R.layout.item_download_manager
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? DownloadManagerHolder)?.let {
            DownloadManager.instance.deleteObserver(it)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? DownloadManagerHolder)?.let {
            DownloadManager.instance.addObserver(it)
        }
    }
}
