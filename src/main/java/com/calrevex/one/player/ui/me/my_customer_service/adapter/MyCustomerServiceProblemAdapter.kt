/*
 * Supplies the RecyclerView adapter for a list of Question items: every row, whatever its view
 * type, inflates the same problem layout and is bound by a MyCustomerServiceProblemHolder, with
 * the click listener handed to the base adapter.
 */
package com.calrevex.one.player.ui.me.my_customer_service.adapter

import android.view.View
import com.calrevex.one.basesdk.recycle.BaseAdapterRV
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.Question

class MyCustomerServiceProblemAdapter(onItemClickListener: OnItemClickListener) :
        BaseAdapterRV<Question>(onItemClickListener) {
    override fun getLayoutResID(viewType: Int): Int {
        return R.layout.item_customer_service_problem
    }

    override fun createViewHolder(view: View, viewType: Int): BaseHolderRV<*> {
        return MyCustomerServiceProblemHolder(view)
    }
}
