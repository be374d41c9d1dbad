/*
 * Gives the base RecyclerView adapter the system-message row layout and wraps each inflated row in
 * a MessageSystemHolder, which binds one MessageBean.
 */
package com.calrevex.one.player.ui.me.message.adapter

import android.view.View
import com.calrevex.one.basesdk.recycle.BaseAdapterRV
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.MessageBean

class MessageSystemAdapter(onItemClickListener: OnItemClickListener) :
    BaseAdapterRV<MessageBean>(onItemClickListener) {

    override fun getLayoutResID(viewType: Int): Int {
        return R.layout.item_message_system
    }

    override fun createViewHolder(view: View?, viewType: Int): BaseHolderRV<*> {
        // Asserts the inflated view is non-null before building the holder.
        return MessageSystemHolder(view!!)
    }
}
