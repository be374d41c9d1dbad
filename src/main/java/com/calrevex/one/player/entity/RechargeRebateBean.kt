/*
 * Holds one recharge rebate activity and turns its raw fields into values a layout can bind
 * directly: a cleaned description, a tag visibility flag, a tag background drawable and the colors
 * of the apply button.
 */
package com.calrevex.one.player.entity

import android.graphics.drawable.Drawable
import android.view.View
import com.calrevex.one.player.R
import com.calrevex.one.player.utils.DrawableUtils

data class RechargeRebateBean(
    var id: Int = 0,
    var activeName: String = "",// 活动名称
    var activeDesc: String = "",// 活动描述
    var activeTag: String = "",// 活动标签
    var activeTagColor: String = "#FF3434",// 活动标签背景色
    var applyStatusName: String = "",//申请状态
    var applySerial: String = "",
    var applyType: Int = 0// 2 shows the gray apply button
) {

    val activeDescF: String get() {
        // Only "\n" is removed, so "a\nb" becomes "ab"; "\r" and spaces stay.
        return activeDesc.replace("\n", "")
    }

    val isTagVisible: Int get() {
        return if (activeTag.isEmpty()) View.GONE else View.VISIBLE
    }

    val tagBackground: Drawable? get() {
        return DrawableUtils.getCustomColorDrawable(activeTagColor, 2)
    }

    val applyBtnTxtColor: Int get() {
        // applyType 2 picks the gray text and the gray stroked background; any other value,
        // including the default 0, picks the remind color and the gradient background.
        return if (applyType == 2) R.color.public_color_999999 else R.color.remind_color
    }

    val applyBtnBackground: Int get() {
        return if (applyType == 2) R.drawable.shape_btn_stroke_gray_r15_bg else R.drawable.shape_btn_gradient_bg
    }
}
