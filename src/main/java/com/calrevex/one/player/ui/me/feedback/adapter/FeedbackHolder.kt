/*
 * Binds one feedback string to a row by showing it in the problem text view. When the row is
 * tapped, it reports the ll_item_type_one id, the row position and the string to the adapter's
 * click listener, if one is set.
 */
package com.calrevex.one.player.ui.me.feedback.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.player.R

class FeedbackHolder(itemView: View) : BaseHolderRV<String>(itemView) {

    private val llFeedback: LinearLayout = itemView.findViewById(R.id.ll_feedback_item)
    private val tvFeedbackProblem: TextView = itemView.findViewById(R.id.tv_feedback_problem)

    override fun bindData() {

        tvFeedbackProblem.text = mDataBean

        llFeedback.setOnClickListener {
            mOnItemClickListener?.onItemClick(R.id.ll_item_type_one, mPosition, mDataBean)
        }

    }
}
