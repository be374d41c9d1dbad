/*
 * Binds each RechargeRebateBean to one item_recharge_rebate row. The title, description, tag,
 * applied badge and apply button styling all come straight from the bean's fields.
 */
package com.calrevex.one.player.ui.game_detail.recharge_rebate.adapter

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calrevex.one.player.R
import com.calrevex.one.player.entity.RechargeRebateBean

class RechargeRebateAdapter: BaseQuickAdapter<RechargeRebateBean, BaseViewHolder>(R.layout.item_recharge_rebate) {

    override fun convert(holder: BaseViewHolder, item: RechargeRebateBean) {
        val vTitle = holder.getView<TextView>(R.id.tv_recharge_rebate_title)
        val vDesc = holder.getView<TextView>(R.id.tv_recharge_rebate_desc)
        val vApply = holder.getView<TextView>(R.id.tv_apply)
        val vTag = holder.getView<TextView>(R.id.tv_recharge_rebate_tag)
        val vHasApplied = holder.getView<TextView>(R.id.tv_has_applied)
        // Names longer than 11 characters are cut to their first 11 characters plus "...", so a
        // 15-character name shows 11 characters and then "...".
        vTitle.text = if (item.activeName.length > 11) "${item.activeName.substring(0, 11)}..." else item.activeName
        vDesc.text = item.activeDescF
        vTag.text = item.activeTag
        vApply.text = item.applyStatusName
        // The applied badge shows whenever applySerial is non-empty.
        vHasApplied.visibility = if (item.applySerial.isEmpty()) View.GONE else View.VISIBLE
        // isTagVisible is passed directly as a View visibility constant.
        vTag.visibility = item.isTagVisible
        vTag.background = item.tagBackground
        // applyBtnTxtColor is a color resource id that ColorUtils resolves, and applyBtnBackground
        // is a drawable resource id.
        vApply.setTextColor(ColorUtils.getColor(item.applyBtnTxtColor))
        vApply.setBackgroundResource(item.applyBtnBackground)
    }
}
