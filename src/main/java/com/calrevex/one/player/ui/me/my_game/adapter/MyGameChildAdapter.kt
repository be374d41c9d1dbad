/*
 * Adapts GameBean items to rows built from item_my_game, each wrapped in a MyGameChildHolder that
 * receives the activity and this adapter's adapterType. Holders are registered as DownloadManager
 * observers when their view attaches and removed when it detaches, so only rows on screen are
 * subscribed. The companion values are the adapterType codes that the holder compares against.
 */
package com.calrevex.one.player.ui.me.my_game.adapter

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calrevex.one.basesdk.recycle.BaseAdapterRV
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.manage.DownloadManager

/**
 * 描述：我的游戏列表适配器
 */
class MyGameChildAdapter(
    val activity: Activity,
    val adapterType: Int,
    onItemClickListener: OnItemClickListener
) : BaseAdapterRV<GameBean>(
    onItemClickListener
) {

    override fun createViewHolder(view: View?, viewType: Int): BaseHolderRV<*> {
        return MyGameChildHolder(
            activity, adapterType,
            view!!
        )
    }

    /**
     * Mirrors onViewAttachedToWindow so a holder that has scrolled off screen is taken out of the
     * observer list.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // 移除
        if (holder is MyGameChildHolder) {
            DownloadManager.instance.deleteObserver(holder)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // 注册
        if (holder is MyGameChildHolder) {
            DownloadManager.instance.addObserver(holder)
        }
    }


    override fun getLayoutResID(viewType: Int): Int {
        return R.layout.item_my_game
    }

    companion object {
        val TYPE_HAVE_INSTALL = 0 //游戏已安装
        val TYPE_HAVE_UPDATE = 1 //游戏有更新
        val TYPE_HAVE_PLAYED = 2 //已玩过
    }
}
