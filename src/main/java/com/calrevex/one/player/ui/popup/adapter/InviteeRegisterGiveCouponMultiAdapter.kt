/*
 * Shows invitee coupons in a list, and each item takes a small or large coupon layout chosen from
 * the total item count. The delegate is installed in init, so the type mapping exists before any
 * item is bound. convert then sets a top margin that also depends on list size, and fills in the
 * amount and rule text.
 */
package com.calrevex.one.player.ui.popup.adapter

import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.CouponBean

/**
 * 受邀券Adapter
 */
class InviteeRegisterGiveCouponMultiAdapter :
    BaseDelegateMultiAdapter<CouponBean?, BaseViewHolder>() {
    companion object {
        const val TYPE_COUPON_S = 0
        const val TYPE_COUPON_L = 1
    }

    init {
        setMultiTypeDelegate(MyMultiTypeDelegate())
    }

    inner class MyMultiTypeDelegate : BaseMultiTypeDelegate<CouponBean?>() {
        init {
            addItemType(
                TYPE_COUPON_S,
                R.layout.item_invitee_coupon_s
            )
            addItemType(
                TYPE_COUPON_L,
                R.layout.item_invitee_coupon_l
            )
        }

        /**
         * Lists of 1, 2 or 4 items are all large. With 5 items, positions 0 to 2 are small and 3
         * to 4 are large. Any other count, including 3 or 6, is all small.
         */
        override fun getItemType(data: List<CouponBean?>, position: Int): Int {
            return when (data.size) {
                1 -> TYPE_COUPON_L
                2 -> TYPE_COUPON_L
                4 -> TYPE_COUPON_L
                5 -> if (position < 3) {
                    TYPE_COUPON_S
                } else {
                    TYPE_COUPON_L
                }
                else -> TYPE_COUPON_S
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CouponBean?) {
        val tvCouponMoney = holder.getView<TextView>(R.id.tv_coupon_money)
        val tvRuleAmount = holder.getView<TextView>(R.id.tv_rule_amount)
        // Lists under 4 items get a 40dp top margin and all others get 10dp. The as? cast leaves
        // params that are not margin params untouched.
        if (data.size < 4) {
            val layoutParams =
                holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.topMargin = dp(40)
        } else {
            val layoutParams =
                holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.topMargin = dp(10)
        }
        // Every item must be non-null here, because a null entry throws.
        tvCouponMoney.text = item!!.amountF
        tvRuleAmount.text = item.ruleAmountStr
    }
}
