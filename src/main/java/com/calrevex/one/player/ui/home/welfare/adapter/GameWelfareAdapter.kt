/*
 * Binds Welfares entries into the shared gift and coupon row layout, using gift rendering for type
 * 2 and coupon rendering for type 1. setWelfareList must be called with the displayed list before
 * any row binds, because convert reads its size to decide the divider on the last row. For each
 * row, convert first sets the row height by type. It then derives the action button's text,
 * enabled state, background and text colour from status and, for gifts, from getState. Gift rows
 * also switch between showing the claimed code and showing the remaining count.
 */
package com.calrevex.one.player.ui.home.welfare.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.dsl.match_parent
import com.calrevex.one.player.entity.Welfares

/**
 * description：游戏中心适配器
 */
class GameWelfareAdapter :
    BaseQuickAdapter<Welfares, BaseViewHolder>(R.layout.item_welfare_gift_coupon) {
    /**
     * Only its size is read here. It has to match the adapter's data so that layoutPosition
     * comparisons line up.
     */
    private lateinit var mWelfareList: List<Welfares>

    fun setWelfareList(welfares: List<Welfares>) {
        mWelfareList = welfares
    }

    override fun convert(holder: BaseViewHolder, item: Welfares) {
        val tvGiftName = holder.getView<TextView>(R.id.tv_gift_name)
        val tvGiftContent = holder.getView<TextView>(R.id.tv_gift_content)
        val tvGetGift = holder.getView<TextView>(com.player.gamestation.R.id.tv_get_gift)
        val tvGiftCode = holder.getView<TextView>(R.id.tv_gift_code)
        val tvGiftResidue = holder.getView<TextView>(R.id.tv_gift_residue)
        val viewLine = holder.getView<View>(R.id.view_line)
        val layoutPosition = holder.layoutPosition
        // The divider under the last row is hidden when the list has one or two entries and shown
        // when it has three or more. For example, with 2 entries, position 1 is the last row and
        // its divider is set to GONE.
        if (layoutPosition == mWelfareList.size - 1) {
            if (mWelfareList.size > 2) {
                viewLine.visibility = View.VISIBLE
            } else {
                viewLine.visibility = View.GONE
            }
        } else {
            viewLine.visibility = View.VISIBLE
        }
        // Replacing layoutParams fixes the row height at 70dp for coupons and 92dp for gifts. Any
        // other type keeps whatever params the row view already had.
        if (item.type == 1) {
            val layoutParams = FrameLayout.LayoutParams(
                match_parent,
                dp(70)
            )
            holder.itemView.layoutParams = layoutParams
        } else if (item.type == 2) {
            val layoutParams = FrameLayout.LayoutParams(
                match_parent,
                dp(92)
            )
            holder.itemView.layoutParams = layoutParams
        }
        if (item.type == 2) {
            tvGiftName.text = item.giftName
            tvGiftContent.text = item.giftContent
            // The defaults are the normal background, dark text and an empty label, and only a
            // matching branch below changes them. Status 1 with a getState other than 0 therefore
            // keeps the empty label.
            var str = ""
            var bgRes = R.drawable.shape_btn_done_bg_r22
            var textColor = R.color.public_1E1E1E
            if (item.status == 1) {
                tvGetGift.isEnabled = true
                if (item.getState == 0) {
                    str = StringUtils.getString(R.string.get)
                }
            } else if (item.status == 10) {
                tvGetGift.isEnabled = true
                str = StringUtils.getString(R.string.copy)
            } else if (item.status == 12) {
                if (item.getState == 0) {
                    tvGetGift.isEnabled = false
                    str = StringUtils.getString(R.string.has_gone)
                    bgRes = R.drawable.shape_btn_gray_d5
                    textColor = R.color.public_white
                } else if (item.getState == 1) {
                    tvGetGift.isEnabled = true
                    str = StringUtils.getString(R.string.copy)
                }
            }
            tvGetGift.text = str
            tvGetGift.setTextColor(ColorUtils.getColor(textColor))
            tvGetGift.setBackgroundResource(bgRes)
            tvGiftResidue.text = item.giftResidueF
            // A non-empty code replaces the remaining-count text with giftCodeStr; a null or empty
            // code shows the count instead.
            val giftCode = item.giftCode
            if (giftCode != null && giftCode.isNotEmpty()) {
                tvGiftCode.text = item.giftCodeStr
                tvGiftCode.visibility = View.VISIBLE
                tvGiftResidue.visibility = View.GONE
            } else {
                tvGiftCode.visibility = View.GONE
                tvGiftResidue.visibility = View.VISIBLE
            }
        } else if (item.type == 1) {
            tvGiftResidue.visibility = View.GONE
            tvGiftName.text = item.couponName
            tvGiftContent.text = item.couponDesc
            var str = ""
            var bgRes = R.drawable.shape_btn_done_bg_r22
            var textColor = R.color.public_1E1E1E
            // Status 1 offers get. Status 10, which the view model sets after a claim, and status
            // 12 both disable the button with the gray style and differ only in the label.
            when (item.status) {
                1 -> {
                    tvGetGift.isEnabled = true
                    str = StringUtils.getString(R.string.get)
                }
                10 -> {
                    tvGetGift.isEnabled = false
                    str = StringUtils.getString(R.string.has_get)
                    bgRes = R.drawable.shape_btn_gray_d5
                    textColor = R.color.public_white
                }
                12 -> {
                    tvGetGift.isEnabled = false
                    str = StringUtils.getString(R.string.has_gone)
                    bgRes = R.drawable.shape_btn_gray_d5
                    textColor = R.color.public_white
                }
            }
            tvGiftCode.visibility = View.GONE
            tvGetGift.text = str
            tvGetGift.setTextColor(ColorUtils.getColor(textColor))
            tvGetGift.setBackgroundResource(bgRes)
        }
    }
}
