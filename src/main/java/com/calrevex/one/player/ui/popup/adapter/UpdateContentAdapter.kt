/*
 * Binds a list of strings to rows that all use one layout, each wrapped in an UpdateContentHolder.
 * The click listener is handed to the base adapter.
 */
package com.calrevex.one.player.ui.popup.adapter

import android.view.View

import com.calrevex.one.basesdk.recycle.BaseAdapterRV
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.player.R
import com.calrevex.one.player.ui.popup.adapter.holder.UpdateContentHolder

/**
 * 更新内容Adapter
 */
class UpdateContentAdapter(onItemClickListener: OnItemClickListener) :
    BaseAdapterRV<String>(onItemClickListener) {

    override fun getLayoutResID(viewType: Int): Int = R.layout.item_update_content

    override fun createViewHolder(view: View?, viewType: Int): BaseHolderRV<*> {
        // The view is asserted non-null, so a null view throws.
        return UpdateContentHolder(view!!)
    }
}
