/*
 * Binds GiftPkgBean items into the same gift and coupon row layout, using the gift rendering rules
 * that GameWelfareAdapter applies to type 2 rows, but without changing the row height.
 * setWelfareList must be given the displayed list before binding, because convert reads its size
 * for the last-row divider. The button label and style come from status and getState. The row
 * shows either the claimed code (myGiftCodeStr) or the remaining count (giftCenterGiftResidueF).
 */
package com.calrevex.one.player.ui.home.welfare.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GiftPkgBean

/**
 * description：游戏中心适配器
 */
class GameWelfareGiftAdapter :
    BaseQuickAdapter<GiftPkgBean, BaseViewHolder>(R.layout.item_welfare_gift_coupon) {
    private lateinit var mGiftList: List<GiftPkgBean>

    fun setWelfareList(gifts: List<GiftPkgBean>) {
        mGiftList = gifts
    }

    override fun convert(holder: BaseViewHolder, item: GiftPkgBean) {
        val tvGiftName = holder.getView<TextView>(R.id.tv_gift_name)
        val tvGiftContent = holder.getView<TextView>(R.id.tv_gift_content)
        val tvGetGift = holder.getView<TextView>(com.player.gamestation.R.id.tv_get_gift)
        val tvGiftCode = holder.getView<TextView>(R.id.tv_gift_code)
        val tvGiftResidue = holder.getView<TextView>(R.id.tv_gift_residue)
        val viewLine = holder.getView<View>(R.id.view_line)
        val layoutPosition = holder.layoutPosition
        // This is the same divider rule as in the other adapter: the last row hides the divider
        // only when there are at most two gifts. For example, with 3 gifts, position 2 keeps its
        // divider.
        if (layoutPosition == mGiftList.size - 1) {
            if (mGiftList.size > 2) {
                viewLine.visibility = View.VISIBLE
            } else {
                viewLine.visibility = View.GONE
            }
        } else {
            viewLine.visibility = View.VISIBLE
        }
        tvGiftName.text = item.giftName
        tvGiftContent.text = item.giftContent
        // A status other than 1, 10 or 12 keeps these defaults with an empty label, and so does
        // status 1 with a getState other than 0.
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
            // Status 12 is disabled and gray only when getState is 0; with getState 1 it still
            // offers copy.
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
        tvGiftResidue.text = item.giftCenterGiftResidueF
        // A null or empty code falls back to showing the remaining count.
        val giftCode = item.giftCode
        if (giftCode != null && giftCode.isNotEmpty()) {
            tvGiftCode.text = item.myGiftCodeStr
            tvGiftCode.visibility = View.VISIBLE
            tvGiftResidue.visibility = View.GONE
        } else {
            tvGiftCode.visibility = View.GONE
            tvGiftResidue.visibility = View.VISIBLE
        }
    }
}
