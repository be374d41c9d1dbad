/*
 * Binds each GameCoinDetailBean to an item_game_coin_detail row, copying its source type, creation
 * time, coin amount and game name into text views.
 */
package com.calrevex.one.player.ui.me.gamecoin.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameCoinDetailBean

class GameCoinDetailAdapter :
    BaseQuickAdapter<GameCoinDetailBean, BaseViewHolder>(R.layout.item_game_coin_detail) {
    override fun convert(holder: BaseViewHolder, item: GameCoinDetailBean) {
        val tv_game_coin_source = holder.getView<TextView>(R.id.tv_game_coin_source)
        val tv_date = holder.getView<TextView>(R.id.tv_date)
        val tv_game_coin = holder.getView<TextView>(R.id.tv_game_coin)
        val tv_game_name = holder.getView<TextView>(R.id.tv_game_name)

        // The bean's strings are used as they are, so any formatting must happen before they reach
        // this adapter.
        tv_game_coin_source.text = item.gameCoinType
        tv_date.text = item.createTimeF
        tv_game_coin.text = item.gameCoinF
        tv_game_name.text = item.gameName
    }
}
