/*
 * Renders each CouponBean into the single-coupon layout for a BaseQuickAdapter list. convert
 * copies the bean's display strings into the text views, then sets the claim button's label, text
 * color, background and enabled state from item.status. Status 1 gives an enabled get button.
 * Statuses 10 and 12 give disabled gray buttons, each with its own label. Any other value keeps
 * the enabled style with an empty label.
 */
package com.calrevex.one.player.ui.home.welfare.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.CouponBean

class WelfareCouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_game_detail_coupon_single) {

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        val tvCouponMoney = holder.getView<TextView>(R.id.tv_coupon_money)
        val tvRuleAmount = holder.getView<TextView>(R.id.tv_rule_amount)
        val tvCouponName = holder.getView<TextView>(R.id.tv_coupon_name)
        val tvPeriodOfValidity = holder.getView<TextView>(R.id.tv_period_of_validity)
        val tvGiftApplyTo = holder.getView<TextView>(R.id.tv_gift_apply_to)
        val tvCouponGet = holder.getView<TextView>(R.id.tv_coupon_get)
        tvCouponMoney.text = item.amountF
        tvRuleAmount.text = item.ruleAmountStr
        tvCouponName.text = item.couponName
        tvPeriodOfValidity.text = item.periodOfValidityStr
        // The apply-to text comes from a method on the bean, not from a stored field.
        tvGiftApplyTo.text = item.detailCouponApplyGame()
        // Set visible on every bind, whatever the status.
        tvCouponGet.visibility = View.VISIBLE
        // These have no initializer, and every when branch assigns all three, so each one is
        // definitely set before it is used below.
        val text: String
        val resid: Int
        val bgRes: Int
        // Example: status 10 gives the has_get text in public_white on shape_btn_gray_d5, with the
        // button disabled so it cannot be tapped again.
        when (item.status) {
            1 -> {
                text = StringUtils.getString(R.string.get)
                resid = R.color.public_1E1E1E
                bgRes = R.drawable.shape_btn_done_bg_r22
                tvCouponGet.isEnabled = true
            }

            10 -> {
                text = StringUtils.getString(R.string.has_get)
                resid = R.color.public_white
                bgRes = R.drawable.shape_btn_gray_d5
                tvCouponGet.isEnabled = false
            }

            12 -> {
                text = StringUtils.getString(R.string.has_gone)
                resid = R.color.public_white
                bgRes = R.drawable.shape_btn_gray_d5
                tvCouponGet.isEnabled = false
            }

            else -> {
                // An unrecognised status such as 0 keeps the clickable get style but shows no
                // label.
                text = ""
                resid = R.color.public_1E1E1E
                bgRes = R.drawable.shape_btn_done_bg_r22
                tvCouponGet.isEnabled = true
            }
        }
        tvCouponGet.text = text
        // Color and background are resolved from resource ids only after the when has picked them,
        // so one set of calls serves all branches.
        tvCouponGet.setTextColor(ColorUtils.getColor(resid))
        tvCouponGet.setBackgroundResource(bgRes)
    }
}
