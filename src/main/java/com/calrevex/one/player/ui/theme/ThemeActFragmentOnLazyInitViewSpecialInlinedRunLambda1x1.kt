/*
 * Handles a tap on a game row in the collection list by opening that game's detail screen and
 * logging a Umeng click event, both labeled with the fragment's current theme name.
 */
package com.calrevex.one.player.ui.theme

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.ui.activity.GameDetailMainActivity
import com.calrevex.one.player.ui.theme.adapter.ThemeActAdapter
import com.player.gamestation.umeng.utils.UmengEventUtils

internal class ThemeActFragmentOnLazyInitViewSpecialInlinedRunLambda1x1(private val themeAdapter: ThemeActAdapter, private val observer: ThemeActFragmentOnLazyInitViewClosure, list: List<*>) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from the adapter's data by position and cast to GameBean, which throws
        // ClassCastException for any other type. mThemeName is read at click time, so it follows
        // the latest act info.
        val game = adapter.data[position] as GameBean

        //查看游戏详情
        GameDetailMainActivity.startGameDetailMainActivity(themeAdapter.mActivity, game.gameId, "活动合集页-${observer.fragment.mThemeName}")

        //友盟统计
        UmengEventUtils.HomeOnClickEvent.um_OnClick_Collection_Act_Game(themeAdapter.mActivity, observer.fragment.mThemeName, game.gameName)
    }
}
