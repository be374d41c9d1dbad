/*
 * Fills one row per expired gift package. The name and content go in as they are, and the
 * activation code and end date are placed into localized format strings. The game icon is loaded
 * greyed through GlideUtils.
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

class MyGiftPastDueQuickAdapter : BaseQuickAdapter<GiftPkgBean, BaseViewHolder>(R.layout.item_my_gift_pkg_past_due) {
    override fun convert(holder: BaseViewHolder, item: GiftPkgBean) {
        holder.getView<TextView>(R.id.tv_gift_name).text = item.giftName
        holder.getView<TextView>(R.id.tv_gift_content).text = item.giftContent
        holder.getView<TextView>(R.id.tv_gift_code).text = String.format(StringUtils.getString(R.string.gift_activation_code), item.giftCode)
        // endTime is multiplied by 1000 before millis2String, so it is read as seconds; for
        // example, 90 becomes 90000 ms and is then formatted as yyyy.MM.dd inside the validity
        // string.
        holder.getView<TextView>(R.id.tv_gift_due_date).text = String.format(StringUtils.getString(R.string.period_of_validity), TimeUtils.millis2String(item.endTime.times(1000), "yyyy.MM.dd"))
        val ivGameLockIcon = holder.getView<ImageView>(com.player.gamestation.R.id.iv_game_icon)
        GlideUtils.loadWithGray(item.iconUrl,ivGameLockIcon)
    }
}
