/*
 * Adapter for limit-time discount game rows that binds each GameBean into
 * item_game_limit_time_discount unless another layoutId is passed. Its public mActivity is what
 * GameListMultiAdapterConvertClosure11x1 uses to open a game's detail screen.
 */
package com.calrevex.one.player.ui.home.home_index.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameBean
import com.calrevex.one.player.utils.GlideUtils

/**
 *  限时折扣
 */
class HomeLimitTimeActAdapter(
    val mActivity: Activity,
    layoutId: Int = R.layout.item_game_limit_time_discount
) : BaseQuickAdapter<GameBean, BaseViewHolder>(
    layoutId
) {
    /**
     * Fills in the icon with rounding 15, the name and both discount texts. The old discount goes
     * through SpanUtils with strikethrough, and create() applies that span to tvOldDiscount.
     */
    override fun convert(holder: BaseViewHolder, item: GameBean) {
        val iconView: ImageView = holder.getView(R.id.iv_game_icon)
        val tvGameName: TextView = holder.getView(R.id.tv_game_name)
        val tvRealDiscount: TextView = holder.getView(R.id.tv_real_discount)
        val tvOldDiscount: TextView = holder.getView(R.id.tv_old_discount)
        GlideUtils.loadRound(item.iconUrl, iconView, 15)
        tvGameName.text = item.gameName
        tvRealDiscount.text = item.realDiscountF
        SpanUtils.with(tvOldDiscount).append(item.oldDiscountF).setStrikethrough().create()

    }

}
