/*
 * Binds each GiftPkgBean to a gift row. Name and content come straight from the bean, the action
 * button is chosen from status and getState, and the code line appears only when the bean holds a
 * code.
 */
package com.calrevex.one.player.ui.game_detail.welfare.adapter

import android.widget.TextView

import androidx.core.view.isVisible

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.GiftPkgBean

class GameDetailGiftAdapter :
    BaseQuickAdapter<GiftPkgBean, BaseViewHolder>(R.layout.item_game_detail_gift, null) {

    override fun convert(holder: BaseViewHolder, item: GiftPkgBean) {
        val tvGiftName = holder.getView<TextView>(R.id.tv_gift_name)
        val tvGiftContent = holder.getView<TextView>(R.id.tv_gift_content)
        val tvGetGift = holder.getView<TextView>(com.player.gamestation.R.id.tv_get_gift)
        val tvGiftCode = holder.getView<TextView>(R.id.tv_gift_code)

        tvGiftName.text = item.giftName
        tvGiftContent.text = item.giftContent
        val status = item.status
        var text = ""
        var cTextColor = R.color.public_1E1E1E
        var cBackground = R.drawable.shape_btn_done_bg_r22
        // Status 1 shows the claim label only when getState is 0; with any other getState the
        // button stays enabled but blank. Status 10, and status 12 with getState 1, both offer
        // copy. Status 12 with getState 0 is the only grey, disabled case.
        if (status == 1) {
            tvGetGift.isEnabled = true
            text = if (item.getState == 0) {
                StringUtils.getString(R.string.get)
            } else {
                ""
            }
        } else if (item.status == 10) {
            tvGetGift.isEnabled = true
            text = StringUtils.getString(R.string.copy)
        } else if (item.status == 12) {
            if (item.getState == 0) {
                text = StringUtils.getString(R.string.has_gone)
                cTextColor = R.color.public_white
                cBackground = R.drawable.shape_btn_gray_d5
                tvGetGift.isEnabled = false
            } else if (item.getState == 1) {
                tvGetGift.isEnabled = true
                text = StringUtils.getString(R.string.copy)
            }
        }
        tvGetGift.text = text
        tvGetGift.setTextColor(ColorUtils.getColor(cTextColor))
        tvGetGift.setBackgroundResource(cBackground)
        // An empty giftCode hides the line explicitly, so a recycled row never keeps another
        // gift's code.
        if (item.giftCode.isNotEmpty()) {
            tvGiftCode.text = item.detailGiftCodeStr
            tvGiftCode.isVisible = true
        } else {
            tvGiftCode.isVisible = false
        }
    }
}
