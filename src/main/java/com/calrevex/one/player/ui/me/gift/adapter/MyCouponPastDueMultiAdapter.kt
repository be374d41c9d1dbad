/*
 * Shows expired or used coupons with past-due layouts and a status stamp. The delegate set in init
 * gives type 1 when couponUseType is 1 and type 2 otherwise, and each type has its own layout.
 * convert fills the shared text fields and picks the stamp image from couponStatus. For type 2
 * rows it also fills the multi-amount text. Items must be non-null, since both paths use !!.
 */
package com.calrevex.one.player.ui.me.gift.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.CouponBean

class MyCouponPastDueMultiAdapter : BaseDelegateMultiAdapter<CouponBean?, BaseViewHolder>() {

    init {

        // This is set during construction so each position's layout is known before the first
        // bind.
        setMultiTypeDelegate(MyMultiTypeDelegate())
    }


    override fun convert(holder: BaseViewHolder, item: CouponBean?) {
        val tvCouponAmount = holder.getView<TextView>(R.id.tv_coupon_money)
        tvCouponAmount.text = item!!.amountF
        val tvRuleAmount = holder.getView<TextView>(R.id.tv_rule_amount)
        tvRuleAmount.text = item.ruleAmountStr
        holder.getView<TextView>(R.id.tv_coupon_name).text = item.couponName
        holder.getView<TextView>(R.id.tv_period_of_validity).text = item.periodOfValidityStr
        holder.getView<TextView>(R.id.tv_gift_apply_to).text = item.couponApplyGame()
        val tvGiftNotApplyTo = holder.getView<TextView>(R.id.tv_gift_not_apply_to)
        val viewLine = holder.getView<View>(R.id.view_line)
        // The exclusion text and its divider share one flag, so they appear or vanish as a pair.
        tvGiftNotApplyTo.visibility = if (item.isNotApplyToGameVisible) View.VISIBLE else View.GONE
        viewLine.visibility = if (item.isNotApplyToGameVisible) View.VISIBLE else View.GONE
        val ivPastDue = holder.getView<ImageView>(R.id.iv_past_due_or_have_used)
        // Only status 1 gets the used stamp. -1 and every other value, such as 0 or 2, show the
        // out-of-date stamp.
        when (item.couponStatus) {
            1 -> { // this means this coupon has been used
                ivPastDue.setImageResource(R.mipmap.icon_gift_have_been_used)
            }
            -1 -> { ivPastDue.setImageResource(R.mipmap.icon_gift_out_of_date) }
            else -> { // this means this coupon has been past due
                ivPastDue.setImageResource(R.mipmap.icon_gift_out_of_date)
            }
        }

        when (holder.itemViewType) {
            1 -> {  // is single coupon

            }
            // is special coupon
            2 -> {
                // Only the type 2 layout carries tv_coupon_type_multi, so it is looked up just in
                // this branch.
                holder.getView<TextView>(R.id.tv_coupon_type_multi).text = item.multiAmountStr
            }

        }

    }

    inner class MyMultiTypeDelegate : BaseMultiTypeDelegate<CouponBean?>() {

        init {
            addItemType(1, R.layout.item_my_coupon_past_due_single)
            addItemType(2, R.layout.item_my_coupon_past_due_multi)
        }

        override fun getItemType(data: List<CouponBean?>, position: Int): Int {
            val bean = data[position]!!
            // A couponUseType of 1 maps to the single past-due layout; anything else, such as 3,
            // uses the multi layout.
            if (bean.couponUseType == 1) {
                return 1
            }
            return 2
        }
    }
}
