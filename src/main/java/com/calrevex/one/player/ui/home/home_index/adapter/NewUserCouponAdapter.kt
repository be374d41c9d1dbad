/*
 * Shows new-user coupon cards and fills in the amount, usage condition and name from each
 * CouponBean. Start and end margins are chosen by the card's position in the list.
 */
package com.calrevex.one.player.ui.home.home_index.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.MarginLayoutParamsCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.CouponBean

/**
 * layoutId defaults to the coupon item layout. Any other layout passed here must use the same view
 * ids that convert looks up.
 */
class NewUserCouponAdapter(val mActivity: Activity, data: List<CouponBean>?, layoutId: Int = R.layout.item_new_user_coupon) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // First item gets a wider start margin, last item gets an end margin
        when {
            // First card gets 12dp start and 0 end; the last card gets 15dp start and 12dp end;
            // all others get 15dp start and 0 end. Position 0 is checked first, so a list with one
            // card takes this branch and gets no end margin. Every branch sets both sides because
            // holders are recycled.
            holder.layoutPosition == 0 -> {
                (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.setMarginStart(it, 12.dp())
                }
                (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.setMarginEnd(it, 0.dp())
                }
            }
            holder.layoutPosition == data.size - 1 -> {
                (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.setMarginStart(it, 15.dp())
                }
                (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.setMarginEnd(it, 12.dp())
                }
            }
            else -> {
                (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.setMarginStart(it, 15.dp())
                }
                (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    MarginLayoutParamsCompat.setMarginEnd(it, 0.dp())
                }
            }
        }

        // amountF, newUserRuleAmountStr and couponName are shown as given, with no formatting
        // here.
        holder.getView<TextView>(R.id.tv_coupon_money).text = item.amountF
        holder.getView<TextView>(R.id.tv_use_condition).text = item.newUserRuleAmountStr
        holder.getView<TextView>(R.id.tv_rule_amount).text = item.couponName
    }

    /** Marks an Int parameter that carries the tab position the coupon-claimed popup opens from. */
    @Retention(AnnotationRetention.SOURCE)
    annotation class couponState
}
