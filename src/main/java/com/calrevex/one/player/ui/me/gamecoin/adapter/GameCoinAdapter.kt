/*
 * Binds each GameCoinBean to an item_game_coin row, showing its icon, game name and formatted coin
 * amount. Both balance views get the same text, and the logic channel decides which one is visible
 * and whether the coin label shows.
 */
package com.calrevex.one.player.ui.me.gamecoin.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.basesdk.config.Constant
import com.calrevex.one.basesdk.utils.AppDeviceUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GameCoinBean
import com.calrevex.one.player.utils.GlideUtils

class GameCoinAdapter : BaseQuickAdapter<GameCoinBean, BaseViewHolder>(R.layout.item_game_coin) {
    override fun convert(holder: BaseViewHolder, item: GameCoinBean) {

        val iv_game_icon = holder.getView<ImageView>(R.id.iv_game_icon)
        val tv_game_name = holder.getView<TextView>(R.id.tv_game_name)
        val tv_game_coin_balance = holder.getView<TextView>(R.id.tv_game_coin_balance)
        val tv_game_coin_balance_307 = holder.getView<TextView>(R.id.tv_game_coin_balance_307)
        val tv_game_coin = holder.getView<TextView>(R.id.tv_game_coin)

        GlideUtils.loadRound(item.iconUrl, iv_game_icon)
        tv_game_name.text = item.gameName
        tv_game_coin_balance.text = item.gameCoinF
        tv_game_coin_balance_307.text = item.gameCoinF

        // The channel is read again for every row that is bound.
        val logicChannel = AppDeviceUtils.getLogicChannel(context, "channel")
        // Both branches set all three visibilities because recycled holders keep whatever the last
        // bind left.
        if (logicChannel == Constant.CHANNEL_176 || logicChannel == Constant.CHANNEL_307
                || logicChannel == Constant.CHANNEL_307_TEST || logicChannel == Constant.CHANNEL_308 || logicChannel == Constant.CHANNEL_308_TEST){
            tv_game_coin.visibility = View.GONE
            tv_game_coin_balance.visibility = View.GONE
            tv_game_coin_balance_307.visibility = View.VISIBLE
        } else {
            tv_game_coin.visibility = View.VISIBLE
            tv_game_coin_balance.visibility = View.VISIBLE
            tv_game_coin_balance_307.visibility = View.GONE
        }
    }
}
