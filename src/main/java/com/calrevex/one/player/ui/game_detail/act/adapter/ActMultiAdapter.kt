/*
 * Binds a list of GameActBean rows into three layouts picked by each bean's itemType, using the
 * library's delegate mechanism. The nested delegate maps itemType to a layout. convert then fills
 * the views of types 0 and 1 with the bean's label, label background, width-capped title and time.
 * Type 2 rows get no binding, so they show only what their layout defines. Extra margins pad only
 * the first and last rows of the list.
 */
package com.calrevex.one.player.ui.game_detail.act.adapter

import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.GameActBean

class ActMultiAdapter : BaseDelegateMultiAdapter<GameActBean, BaseViewHolder>() {
    /**
     * The delegate is set in init, before any row is created, because the adapter asks it for
     * every row's type and layout.
     */
    init {
        //设置item type
        setMultiTypeDelegate(MyMultiTypeDelegate())
    }

    override fun convert(holder: BaseViewHolder, item: GameActBean?) {
        item ?: return
        when (item.itemType) {
            0, 1-> {
                val labelActNotice = holder.getView<TextView>(R.id.tv_label_act_notice)
                val titleActNotice = holder.getView<TextView>(R.id.tv_act_notice_title)
                val date = holder.getView<TextView>(R.id.tv_date)
                titleActNotice.setMaxWidth(item.getTitleMaxWidth())
                labelActNotice.text = item.label
                labelActNotice.setBackgroundResource(item.labelBgResource)
                titleActNotice.text = item.title
                date.text = item.actTimeF
                // Both branches write the margin because a recycled holder keeps the margin from
                // its earlier position. In a 3-item list, position 0 gets a 7 top margin and
                // position 2 a 10 bottom margin. A 1-item list gets both.
                if(holder.layoutPosition==0){
                    (holder.itemView.layoutParams as? MarginLayoutParams)?.topMargin = 7.dp()
                }else{
                    (holder.itemView.layoutParams as? MarginLayoutParams)?.topMargin = 0.dp()
                }

                if(holder.layoutPosition==data.size-1){
                    (holder.itemView.layoutParams as? MarginLayoutParams)?.bottomMargin = 10.dp()
                }else{
                    (holder.itemView.layoutParams as? MarginLayoutParams)?.bottomMargin = 0.dp()
                }
            }
        }
    }

    inner class MyMultiTypeDelegate : BaseMultiTypeDelegate<GameActBean>() {
        init {
            addItemType(0, R.layout.item_act)
            addItemType(1, R.layout.item_act_past)
            addItemType(2, R.layout.item_act_past_head)
        }

        /**
         * Values other than 0, 1 and 2 fall back to type 0, so those rows use item_act.
         */
        override fun getItemType(data: List<GameActBean>, position: Int): Int {
            return when (data[position].itemType) {
                0 -> 0
                1 -> 1
                2 -> 2
                else -> 0
            }
        }
    }
}
