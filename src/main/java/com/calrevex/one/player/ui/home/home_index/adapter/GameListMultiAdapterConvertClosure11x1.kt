/*
 * Opens the tapped game's detail screen for items of a HomeLimitTimeActAdapter list, using that
 * adapter's mActivity as the starting Activity.
 */
package com.calrevex.one.player.ui.home.home_index.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.ui.activity.GameDetailMainActivity

class GameListMultiAdapterConvertClosure11x1 constructor(private val homeAdapter: HomeLimitTimeActAdapter) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws ClassCastException unless the tapped row's data is a GameBean; "首页" is
        // passed alongside gameId as the third argument.
        val gameBean = adapter.data[position] as GameBean
        GameDetailMainActivity.startGameDetailMainActivity(
            homeAdapter.mActivity,
            gameBean.gameId, "首页"
        )
    }

}
