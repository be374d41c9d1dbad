/*
 * Binds each AllGameZone to an item_all_open_service row, showing its open time and zone name and
 * styling the remind button from the item.
 */
package com.calrevex.one.player.ui.game_detail.game_zone.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.AllGameZone

class AllGameZoneAdapter :
    BaseQuickAdapter<AllGameZone, BaseViewHolder>(R.layout.item_all_open_service) {
    override fun convert(holder: BaseViewHolder, item: AllGameZone) {
        val tvOpenTime = holder.getView<TextView>(R.id.tv_open_service_time)
        val tvServiceName = holder.getView<TextView>(R.id.tv_game_zone_name)
        val remindTv = holder.getView<TextView>(R.id.tv_remind)
        tvOpenTime.text = item.openServiceTimeF
        tvServiceName.text = item.zoneNameF
        // Text, enabled state, background and colour of the remind button all come from the item,
        // so a changed remind value shows once the row is bound again.
        remindTv.text = item.remindTv
        remindTv.isEnabled = item.remindBtnEnable
        remindTv.setBackgroundResource(item.remindTvBg)
        remindTv.setTextColor(item.geRemindTvColor())
    }
}
