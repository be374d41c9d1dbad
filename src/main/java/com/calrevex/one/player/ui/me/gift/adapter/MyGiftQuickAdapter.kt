/*
 * Fills one row per active gift package with the same fields as the past-due gift adapter. The
 * only difference is that the game icon goes through GlideUtils.loadRound instead of the grey
 * loader.
 */
package com.calrevex.one.player.ui.me.gift.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GiftPkgBean
import com.calrevex.one.player.utils.GlideUtils

class MyGiftQuickAdapter : BaseQuickAdapter<GiftPkgBean, BaseViewHolder>(R.layout.item_my_gift_pkg) {
    override fun convert(holder: BaseViewHolder, item: GiftPkgBean) {
        holder.getView<TextView>(R.id.tv_gift_name).text = item.giftName
        holder.getView<TextView>(R.id.tv_gift_content).text = item.giftContent
        holder.getView<TextView>(R.id.tv_gift_code).text = String.format(StringUtils.getString(R.string.gift_activation_code), item.giftCode)
        // The end time is scaled from seconds to milliseconds before formatting; for example, 3600
        // becomes 3600000 ms and is shown as yyyy.MM.dd inside the period_of_validity string.
        holder.getView<TextView>(R.id.tv_gift_due_date).text = String.format(StringUtils.getString(R.string.period_of_validity),TimeUtils.millis2String(item.endTime.times(1000),"yyyy.MM.dd"))
        val ivGameIcon = holder.getView<ImageView>(com.player.gamestation.R.id.iv_game_icon)
        GlideUtils.loadRound(item.iconUrl,ivGameIcon)
    }
}
