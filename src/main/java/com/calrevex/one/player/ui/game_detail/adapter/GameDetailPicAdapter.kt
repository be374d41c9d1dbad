/*
 * Binds a list of image URL strings to rounded pictures, spacing each row with the same margin
 * rule as the picture items of the multi-type adapter. It has one layout and no view types.
 */
package com.calrevex.one.player.ui.game_detail.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.MarginLayoutParamsCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.utils.GlideUtils

class GameDetailPicAdapter(val mActivity: Activity) :
    BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_detail_picture) {

    override fun convert(holder: BaseViewHolder, item: String?) {
        // 第一项左间距和最后一项右间距为15dp，其余项左间距5dp、右间距0
        if (holder.layoutPosition == 0) {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginStart(it, 15.dp()) }
        } else {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginStart(it, 5.dp()) }
        }
        // With a single URL, position 0 is both first and last, so it gets 15dp on both sides.
        if (holder.layoutPosition == data.size - 1) {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginEnd(it, 15.dp()) }
        } else {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.setMarginEnd(it, 0.dp()) }
        }
        val view = holder.getView<ImageView>(R.id.iv_item_detail_picture)
        // A null URL throws here, so the list must hold only non-null strings.
        GlideUtils.loadRound(item!!, view)
    }

}
