/*
 * Shows GameBean items in VagueGameDetailHolder rows inflated from item_game_list_other, and ties
 * each row's registration with the shared DownloadManager instance to its time on screen. A holder
 * is added as an observer when its view attaches to the window and removed when it detaches.
 * Registration therefore follows attachment rather than binding.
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

class AccurateSeekGameAdapter(var mActivity: Activity, onItemClickListener: OnItemClickListener) :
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
            DownloadManager.instance.addObserver(it)
        }
    }

}
