/*
 * Fills one coupon detail row per CouponDetailBean by copying five prebuilt strings into the row's
 * TextViews, with no formatting or branching of its own.
 */
package com.calrevex.one.player.ui.me.gift.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.CouponDetailBean

class MyCouponDetailAdapter : BaseQuickAdapter<CouponDetailBean, BaseViewHolder>(R.layout.item_my_coupon_detail) {
    override fun convert(holder: BaseViewHolder, item: CouponDetailBean) {
        // This id comes from a separate R class, so item_my_coupon_detail must contain a view with
        // that id.
        holder.getView<TextView>(com.player.gamestation.R.id.tv_game_name).text = item.gameName
        holder.getView<TextView>(R.id.tv_label_pay_type).text = item.payTypeStr
        holder.getView<TextView>(R.id.tv_date).text = item.payCreateTime
        holder.getView<TextView>(R.id.tv_use_amount).text = item.couponUseAmountStr
        holder.getView<TextView>(R.id.tv_reset_amount).text = item.resetAmountStr
    }
}
