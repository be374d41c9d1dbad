/*
 * Shows active coupons in two row layouts chosen per item. The delegate set in init gives type 1
 * when couponUseType is 1 and type 2 otherwise. convert then fills the views both layouts share,
 * and for type 2 rows it also fills the multi-amount text. Every list item must be non-null,
 * because both the delegate and convert dereference it with !!.
 */
package com.calrevex.one.player.ui.me.gift.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.CouponBean

class MyCouponMultiAdapter : BaseDelegateMultiAdapter<CouponBean?, BaseViewHolder>() {

    init {

        // The delegate must be installed before any row is bound, because the adapter asks it for
        // each position's type and layout.
        setMultiTypeDelegate(MyMultiTypeDelegate())
    }


    override fun convert(holder: BaseViewHolder, item: CouponBean?) {
        val tvCouponAmount = holder.getView<TextView>(R.id.tv_coupon_money)
        val tvRuleAmount = holder.getView<TextView>(R.id.tv_rule_amount)
        val tvCouponName = holder.getView<TextView>(R.id.tv_coupon_name)
        val tvPeriodValidity = holder.getView<TextView>(R.id.tv_period_of_validity)
        val tvGiftApplyTo = holder.getView<TextView>(R.id.tv_gift_apply_to)
        val tvGiftNotApplyTo = holder.getView<TextView>(R.id.tv_gift_not_apply_to)
        val viewLine = holder.getView<View>(R.id.view_line)

        //general common
        tvCouponAmount.text = item!!.amountF
        tvRuleAmount.text = item.ruleAmountStr
        tvCouponName.text = item.couponName
        tvPeriodValidity.text = item.periodOfValidityStr
        tvGiftApplyTo.text = item.couponApplyGame()
        tvCouponName.maxWidth = dp(200)
        // The not-applicable text and its divider line are shown or hidden together from one flag.
        tvGiftNotApplyTo.visibility = if (item.isNotApplyToGameVisible) View.VISIBLE else View.GONE
        viewLine.visibility = if (item.isNotApplyToGameVisible) View.VISIBLE else View.GONE

        // itemViewType is the value getItemType returned for this position, so 2 means the multi
        // layout, which holds tv_coupon_type_multi.
        when (holder.itemViewType) {
            1 -> {  // is single coupon

            }
            // is special coupon
            2 -> {
                holder.getView<TextView>(R.id.tv_coupon_type_multi).text = item.multiAmountStr
            }

        }

    }

    inner class MyMultiTypeDelegate : BaseMultiTypeDelegate<CouponBean?>() {

        init {
            addItemType(1, R.layout.item_my_coupon_single)
            addItemType(2, R.layout.item_my_coupon_multi)
        }

        override fun getItemType(data: List<CouponBean?>, position: Int): Int {
            val bean = data[position]!!
            // Any other value, such as 0 or 3, falls through to type 2.
            if (bean.couponUseType == 1) {
                return 1
            }
            return 2
        }
    }
}
