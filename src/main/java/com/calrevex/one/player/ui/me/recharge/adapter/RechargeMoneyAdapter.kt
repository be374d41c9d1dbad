/*
 * Grid adapter that inflates item_grid_money for every view type and wraps each item in a
 * RechargeMoneyHolder. The click listener given to the constructor is handed on to BaseAdapterRV.
 */
package com.calrevex.one.player.ui.me.recharge.adapter

import android.view.View
import com.calrevex.one.basesdk.recycle.BaseAdapterRV
import com.calrevex.one.basesdk.recycle.BaseHolderRV
import com.calrevex.one.basesdk.recycle.OnItemClickListener
import com.calrevex.one.player.R

class RechargeMoneyAdapter(onItemClickListener: OnItemClickListener) : BaseAdapterRV<RechargeMoney>(onItemClickListener){

    override fun createViewHolder(view: View, viewType: Int): BaseHolderRV<RechargeMoney> {
        return RechargeMoneyHolder(view);
    }

    override fun getLayoutResID(viewType: Int): Int {
        return R.layout.item_grid_money;
    }

}
