/*
 * Binds each AllGameZone to an item_my_remind row with its game icon, game name, open time and
 * zone name; no remind state is set on the row.
 */
package com.calrevex.one.player.ui.game_detail.game_zone.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.AllGameZone
import com.calrevex.one.player.utils.GlideUtils

class MyRemindAdapter :
    BaseQuickAdapter<AllGameZone, BaseViewHolder>(R.layout.item_my_remind) {
    override fun convert(holder: BaseViewHolder, item: AllGameZone) {
        // The name and icon views are looked up through com.player.gamestation.R, while the time
        // and zone views use this module's R.
        val tvGameName = holder.getView<TextView>(com.player.gamestation.R.id.tv_game_name)
        val tvGameIcon = holder.getView<ImageView>(com.player.gamestation.R.id.iv_game_icon)
        val tvOpenTime = holder.getView<TextView>(R.id.tv_open_service_time)
        val tvServiceName = holder.getView<TextView>(R.id.tv_game_zone_name)
        // The icon is loaded from iconUrl into the image view through GlideUtils.loadRound.
        GlideUtils.loadRound(item.iconUrl, tvGameIcon)
        tvGameName.text = item.gameName
        tvOpenTime.text = item.openServiceTimeF
        tvServiceName.text = item.zoneNameF
    }
}
