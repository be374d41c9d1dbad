/*
 * Shows GameBean items in VagueGameDetailHolder rows inflated from item_game_list_other, and
 * behaves the same way as AccurateSeekGameAdapter. Each holder is added to the shared
 * DownloadManager instance as an observer while its view is attached to the window. It is removed
 * again when the view detaches.
 */
package com.calrevex.one.player.adapter

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calrevex.one.basesdk.recycle.BaseAdapterRV
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.player.R
import com.calrevex.one.player.adapter.holder.VagueGameDetailHolder
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.manage.DownloadManager

class VagueSeekGameAdapter(var mActivity: Activity, onItemClickListener: OnItemClickListener) :
    BaseAdapterRV<GameBean>(onItemClickListener) {

    override fun createViewHolder(view: View?, viewType: Int): BaseHolderRV<*> {
        // The view must be non-null; a null view throws NullPointerException here.
        return VagueGameDetailHolder(mActivity, view!!)
    }

    override fun getLayoutResID(viewType: Int): Int {
        return R.layout.item_game_list_other
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? VagueGameDetailHolder)?.let {
            DownloadManager.instance.deleteObserver(it)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? VagueGameDetailHolder)?.let {
            // Pairs with the removal in onViewDetachedFromWindow, so a holder stays registered
            // only between attach and detach.
            DownloadManager.instance.addObserver(it)
        }
    }
}
