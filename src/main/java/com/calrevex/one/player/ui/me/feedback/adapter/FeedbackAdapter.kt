/*
 * Lists feedback problem strings in a RecyclerView, inflating item_feedback for every view type
 * and binding each row through FeedbackHolder, which passes row clicks to the supplied listener.
 */
package com.calrevex.one.player.ui.me.feedback.adapter

import android.view.View
import com.calrevex.one.basesdk.recycle.BaseAdapterRV
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.player.R

class FeedbackAdapter(onItemClickListener: OnItemClickListener) :
    BaseAdapterRV<String>(onItemClickListener) {

    override fun getLayoutResID(viewType: Int): Int {
        return R.layout.item_feedback
    }

    override fun createViewHolder(view: View, viewType: Int): BaseHolderRV<*>? {
        return FeedbackHolder(view)
    }

}
