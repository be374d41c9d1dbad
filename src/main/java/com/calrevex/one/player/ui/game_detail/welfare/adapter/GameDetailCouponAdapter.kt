/*
 * Binds each CouponBean to a single-coupon row. The text fields take preformatted strings from the
 * bean, and the claim button's label, colours and enabled state are chosen from its status.
 */
package com.calrevex.one.player.ui.game_detail.welfare.adapter

import android.widget.TextView

import androidx.core.view.isVisible

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.CouponBean

class GameDetailCouponAdapter :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_game_detail_coupon_single, null) {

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
        tvGiftApplyTo.text = item.detailCouponApplyGame()
        // The claim button is always shown; only its look and enabled state vary.
        tvCouponGet.isVisible = true
        // Statuses 1, 10 and 12 map to claim, claimed and gone. Any other status leaves an empty
        // label with the default colours and an enabled button, as for a claimable coupon.
        val status = item.status
        // The defaults are reset on every bind, and text, colour and background are written after
        // the when. This stops a recycled row that last showed a grey claimed coupon from keeping
        // that look.
        var text = ""
        var cTextColor = R.color.public_1E1E1E
        var cBackground = R.drawable.shape_btn_done_bg_r22
        // isEnabled is set in every branch, including else, for the same recycling reason.
        when (status) {
            1 -> {
                text = StringUtils.getString(R.string.get)
                tvCouponGet.isEnabled = true
            }
            10 -> {
                text = StringUtils.getString(R.string.has_get)
                cTextColor = R.color.public_white
                cBackground = R.drawable.shape_btn_gray_d5
                tvCouponGet.isEnabled = false
            }
            12 -> {
                text = StringUtils.getString(R.string.has_gone)
                cTextColor = R.color.public_white
                cBackground = R.drawable.shape_btn_gray_d5
                tvCouponGet.isEnabled = false
            }
            else -> tvCouponGet.isEnabled = true
        }
        tvCouponGet.text = text
        // ColorUtils resolves the colour resource id to a colour int, which setTextColor needs
        // instead of the id.
        tvCouponGet.setTextColor(ColorUtils.getColor(cTextColor))
        tvCouponGet.setBackgroundResource(cBackground)
    }
}
