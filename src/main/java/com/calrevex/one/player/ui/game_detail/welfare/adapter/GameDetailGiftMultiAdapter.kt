/*
 * Shows gifts as a list mixing title rows (itemType 0) and gift rows (any other itemType). The
 * delegate picks the layout from itemType. convert gives title rows a title and a top margin, and
 * gives gift rows a height and background based on isGiftBottom, a status-driven button, and
 * either the remaining count or the claimed code. Every per-item property is set in both branches,
 * because holders are reused across positions.
 */
package com.calrevex.one.player.ui.game_detail.welfare.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.GiftPkgBean

class GameDetailGiftMultiAdapter : BaseDelegateMultiAdapter<GiftPkgBean, BaseViewHolder>(null) {

    init {
        setMultiTypeDelegate(MyMultiTypeDelegate())
    }

    inner class MyMultiTypeDelegate : BaseMultiTypeDelegate<GiftPkgBean>() {
        init {
            // getItemType below returns only these two registered numbers.
            addItemType(1, R.layout.item_game_detail_gift)
            addItemType(0, R.layout.item_game_detail_gift_top)
        }

        /**
         * Any itemType other than 0, including unknown values, maps to view type 1, so an
         * unexpected item still gets a gift-row layout.
         */
        override fun getItemType(data: List<GiftPkgBean>, position: Int): Int {
            return when (data[position].itemType) {
                0 -> 0
                else -> 1
            }
        }
    }

    /**
     * A null item binds nothing and leaves the holder as it was.
     */
    override fun convert(holder: BaseViewHolder, item: GiftPkgBean?) {
        item?.let {
            // The view type collapses every nonzero type to 1, so every nonzero itemType is
            // bound as a gift row here.
            when (it.itemType) {
                0 -> {
                    val tvGiftTypeTitle = holder.getView<TextView>(R.id.tv_gift_type_title)
                    tvGiftTypeTitle.text = it.giftTypeTitle
                    // The first title row gets a 20dp top margin and later ones 25dp. If the
                    // layout params are not margin params, the cast yields null and the margin
                    // stays unchanged.
                    if (holder.layoutPosition == 0) {
                        val lp = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
                        lp?.topMargin = dp(20)
                    } else {
                        val lp = holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams
                        lp?.topMargin = dp(25)
                    }
                }
                else -> {
                    val tvGiftName = holder.getView<TextView>(R.id.tv_gift_name)
                    val tvGiftContent = holder.getView<TextView>(R.id.tv_gift_content)
                    val tvGetGift = holder.getView<TextView>(com.player.gamestation.R.id.tv_get_gift)
                    val tvGiftCode = holder.getView<TextView>(R.id.tv_gift_code)
                    val tvGiftResidue = holder.getView<TextView>(R.id.tv_gift_residue)
                    val viewLine = holder.getView<View>(R.id.view_line)
                    val rootLayout = holder.getView<ConstraintLayout>(com.player.gamestation.R.id.root_layout)
                    // The layout params are replaced on every bind. Rows flagged isGiftBottom are
                    // 108dp high with the shape_radius_bottom_white_12_bg background and no
                    // divider. Other rows are 100dp with a white background and a visible divider.
                    if (it.isGiftBottom) {
                        holder.itemView.layoutParams = FrameLayout.LayoutParams(match_parent, dp(108))
                        rootLayout.setBackgroundResource(R.drawable.shape_radius_bottom_white_12_bg)
                        viewLine.isVisible = false
                    } else {
                        holder.itemView.layoutParams = FrameLayout.LayoutParams(match_parent, dp(100))
                        rootLayout.setBackgroundResource(R.color.public_white)
                        viewLine.isVisible = true
                    }

                    tvGiftName.text = it.giftName
                    tvGiftContent.text = it.giftContent
                    val status = it.status
                    var text = ""
                    var cTextColor = R.color.public_1E1E1E
                    var cBackground = R.drawable.shape_btn_done_bg_r22
                    // The button follows the same rules as the single-row gift adapter. Status 12
                    // with getState 0 is the only grey, disabled case, and status 1 with nonzero
                    // getState leaves an enabled button with empty text.
                    if (status == 1) {
                        tvGetGift.isEnabled = true
                        text = if (it.getState == 0) {
                            StringUtils.getString(R.string.get)
                        } else {
                            ""
                        }
                    } else if (it.status == 10) {
                        tvGetGift.isEnabled = true
                        text = StringUtils.getString(R.string.copy)
                    } else if (it.status == 12) {
                        if (it.getState == 0) {
                            text = StringUtils.getString(R.string.has_gone)
                            cTextColor = R.color.public_white
                            cBackground = R.drawable.shape_btn_gray_d5
                            tvGetGift.isEnabled = false
                        } else if (it.getState == 1) {
                            tvGetGift.isEnabled = true
                            text = StringUtils.getString(R.string.copy)
                        }
                    }
                    tvGetGift.text = text
                    tvGetGift.setTextColor(ColorUtils.getColor(cTextColor))
                    tvGetGift.setBackgroundResource(cBackground)

                    tvGiftResidue.text = it.getGiftResidueF()
                    // Content and code take the same maximum width from the bean.
                    tvGiftContent.let { giftContent ->
                        giftContent.maxWidth = it.getMaxWidth()
                    }
                    tvGiftCode.let { tvGiftCode ->
                        tvGiftCode.maxWidth = it.getMaxWidth()
                    }
                    // Code and remaining count share one spot: once a code exists it replaces the
                    // count, otherwise the count shows and the code line hides.
                    if (it.giftCode.isNotEmpty()) {
                        tvGiftCode.text = it.detailGiftCodeStr
                        tvGiftCode.isVisible = true
                        tvGiftResidue.isVisible = false
                    } else {
                        tvGiftCode.isVisible = false
                        tvGiftResidue.isVisible = true
                    }
                }
            }
        }
    }
}
