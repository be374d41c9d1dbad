/*
 * Shows one preset amount with a yuan suffix. A chosen item is drawn white on the selected
 * background, and any other item yellow on the unselected one.
 */
package com.calrevex.one.player.ui.me.recharge.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.player.R

class RechargeMoneyHolder(itemView: View) : BaseHolderRV<RechargeMoney>(itemView){
    private val tvMoney: TextView = itemView.findViewById(R.id.tv_money)

    /**
     * Needs mDataBean set before binding. The click handler is reattached on every bind, so it
     * reports the current position. Tapping does not change isChoose; the listener must update the
     * items and rebind.
     */
    override fun bindData() {
        tvMoney.text = mDataBean!!.money + "元"
        tvMoney.setTextColor(ContextCompat.getColor(mContext, if (mDataBean!!.isChoose) {R.color.public_white} else { R.color.text_yellow }))
        tvMoney.setBackgroundResource(if (mDataBean!!.isChoose) {R.drawable.shape_btn_money_bg} else { R.drawable.shape_btn_money_unselected_bg })

        tvMoney.setOnClickListener { v ->
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(v.id, mPosition, mDataBean)
            }
        }
    }

}
