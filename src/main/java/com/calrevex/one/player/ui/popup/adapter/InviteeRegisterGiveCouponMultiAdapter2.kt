/*
 * Uses the same small and large layout choice by list count as the coupon adapter, but over
 * strings. Items only count toward size and position, and convert sets nothing but the top margin,
 * so each row's content comes from its layout alone.
 */
package com.calrevex.one.player.ui.popup.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp

/**
 * 受邀券Adapter2
 */
class InviteeRegisterGiveCouponMultiAdapter2 :
    BaseDelegateMultiAdapter<String?, BaseViewHolder>() {
    companion object {
        const val TYPE_COUPON_S = 0
        const val TYPE_COUPON_L = 1
    }

    init {
        setMultiTypeDelegate(MyMultiTypeDelegate())
    }

    inner class MyMultiTypeDelegate : BaseMultiTypeDelegate<String?>() {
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
         * For example, 5 items give small at positions 0, 1 and 2 and large at 3 and 4. Counts of
         * 3 or 6 and more are all small.
         */
        override fun getItemType(data: List<String?>, position: Int): Int {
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

    /**
     * The item string is never read. The margin is 40dp when there are fewer than 4 items and 10dp
     * otherwise.
     */
    override fun convert(holder: BaseViewHolder, item: String?) {
        if (data.size < 4) {
            val layoutParams =
                holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.topMargin = dp(40)
        } else {
            val layoutParams =
                holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.topMargin = dp(10)
        }
    }
}
