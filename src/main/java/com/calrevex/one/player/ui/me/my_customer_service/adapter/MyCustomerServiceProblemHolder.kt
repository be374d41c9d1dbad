/*
 * Binds one Question row: shows its question text, reports taps on that text to the item click
 * listener with the row position and item, and hides the divider on the last row.
 */
package com.calrevex.one.player.ui.me.my_customer_service.adapter

import android.view.View
import android.widget.TextView
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.Question

class MyCustomerServiceProblemHolder(itemView: View) : BaseHolderRV<Question>(itemView) {
    private val tvProblem: TextView = itemView.findViewById(R.id.tv_problem)
    private val viewLine: View = itemView.findViewById(R.id.view_line)
    override fun bindData() {
        tvProblem.text = mDataBean.question
        tvProblem.setOnClickListener {
            mOnItemClickListener?.onItemClick(R.id.tv_problem,mPosition,mDataBean)
        }
        // Only the last row (position equals list size minus one, e.g. 4 of 5) loses its divider;
        // the else branch sets it visible again because a recycled view may have had it hidden.
        if (mPosition == mList.size -1){
            viewLine.visibility = View.GONE
        }else{
            viewLine.visibility = View.VISIBLE
        }


    }
}
