/*
 * Binds each Recommend.JumpBean to an item_recommend row and shows its name as the title. It gives
 * the first three rows a smaller top margin than the rest.
 */
package com.calrevex.one.player.ui.home.home_index.adapter

import android.app.Activity
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.Recommend

class RecommendAdapter(val mActivity: Activity, data: MutableList<Recommend.JumpBean>?) :
    BaseQuickAdapter<Recommend.JumpBean, BaseViewHolder>(R.layout.item_recommend, data) {
    override fun convert(holder: BaseViewHolder, item: Recommend.JumpBean) {
        // Positions 0 to 2 get 5dp and every later row gets 10dp. Both branches assign the margin,
        // so a reused holder is always reset. If the params are not margin params, the as? cast
        // gives null and nothing changes.
        if (holder.layoutPosition == 0 || holder.layoutPosition == 1 || holder.layoutPosition == 2) {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(5)
        } else {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = dp(10)
        }

        holder.setText(R.id.tv_title, item.name)
    }


}
