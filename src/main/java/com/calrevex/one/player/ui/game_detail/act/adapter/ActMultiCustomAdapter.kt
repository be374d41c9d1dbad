/*
 * Shows the same three-layout activity list as ActMultiAdapter, recoloured for a custom theme.
 * Label background and text colours come from each bean, and the divider line is drawn from a
 * module colour string. Header rows of type 2 get a fixed translucent title colour. The colour
 * strings live in adapter fields that the two setters fill and convert reads, so they must be set
 * before rows bind. Changing them later only affects rows bound afterwards, unless the list is
 * refreshed. Margins work as in the plain adapter: extra space only above the first row and below
 * the last.
 */
package com.calrevex.one.player.ui.game_detail.act.adapter

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.entity.GameActBean
import com.calrevex.one.player.utils.DrawableUtils

class ActMultiCustomAdapter : BaseDelegateMultiAdapter<GameActBean, BaseViewHolder>() {

    private var mEssentialColor = ""
    /**
     * Colour string passed to DrawableUtils to build each row's divider background.
     */
    private var mModuleColor = ""
    init {
        //设置item type
        setMultiTypeDelegate(MyMultiTypeDelegate())
    }

    override fun convert(holder: BaseViewHolder, item: GameActBean?) {
        item ?: return
        when (item.itemType) {
            0, 1-> {
                val rootActNotice =holder.getView<ConstraintLayout>(com.player.gamestation.R.id.root_layout)
                val labelActNotice = holder.getView<TextView>(R.id.tv_label_act_notice)
                val titleActNotice = holder.getView<TextView>(R.id.tv_act_notice_title)
                val date = holder.getView<TextView>(R.id.tv_date)
                val enter = holder.getView<ImageView>(R.id.iv_enter)
                val lineActNotice = holder.getView<View>(R.id.view_line)
                enter.setColorFilter(ColorUtils.getColor(R.color.public_white))
                // The divider drawable is rebuilt on every bind, so a changed module colour
                // reaches rows as they are rebound.
                lineActNotice.background = DrawableUtils.getCustomColorDrawable(mModuleColor)
                titleActNotice.setMaxWidth(item.getTitleMaxWidth())
                labelActNotice.text = item.label
                labelActNotice.background = item.labelCustomBg
                titleActNotice.text = item.title
                date.text = item.actTimeF
                // titleTextColor and labelTextColor are colour resource ids on the bean, resolved
                // here through ColorUtils.
                titleActNotice.setTextColor(ColorUtils.getColor(item.titleTextColor))
                labelActNotice.setTextColor(ColorUtils.getColor(item.labelTextColor))
                date.setTextColor(ColorUtils.getColor(R.color.public_white_alpha_30))
                // Reset in both branches because recycled holders keep old margins. In a 4-item
                // list, position 0 gets 7 on top and position 3 gets 10 at the bottom.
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

            // Header rows only get their title recoloured; convert sets no text on them.
            2-> {
                val titleActNotice = holder.getView<TextView>(R.id.tv_act_notice_title)
                titleActNotice.setTextColor(ColorUtils.getColor(R.color.public_white_alpha_60))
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
         * Unknown itemType values fall back to type 0 and the item_act layout.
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
    fun setEssentialColor(color:String) {
        mEssentialColor = color
    }
    /**
     * The value is only read when a row binds, so set it before data is shown, or refresh the list
     * afterwards.
     */
    fun setModuleColor(color:String) {
        mModuleColor = color
    }
}
