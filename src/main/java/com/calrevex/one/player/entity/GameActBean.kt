/*
 * Holds one notice or activity entry and derives its display values from two fields: itemType
 * chooses between the past style and the current style, and type chooses the label text and the
 * current label style. Past entries (itemType 1) always get the dimmed label background and the
 * alpha-60 white text, whatever their type. beginTime is shown as a month and day string. The
 * title width is the screen width minus four dp gaps, each of which can be overridden.
 */
package com.calrevex.one.player.entity

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.calrevex.one.player.R
import com.calrevex.one.player.dsl.dp
import com.calrevex.one.player.utils.DrawableUtils

data class GameActBean(
    var date:Long = 0,
    /**
     * 1是通知 2是活动
     */
    var type: Int = 0,
    var actType: Int = 0,
    /**
     * 内容类型：0当前活动或通知；1往期活动
     */
    var itemType: Int = 0,
    var id: Int = 0,
    var title: String = "",
    var content: String = "",
    var gameId: Int = 0,
    var gameName: String = "",
    var guildId: String = "",
    var channelId: String = "",
    var status: Int = 0,
    var number: Int = 0,
    var osType: Int = 0,
    var newChannel: Int? = 0,
    var newMlChannel: Int? = 0,
    /**
     * 开始时间戳，单位：秒
     */
    var beginTime: Long = 0,
    var endTime: Long = 0,
    var createTime: Long = 0,
) {

    companion object {
        /**
         * 当前活动或通知
         */
        const val ITEM_TYPE_NOW = 0

        /**
         * 往期活动
         */
        const val ITEM_TYPE_PAST = 1

        /**
         * 往期活动标题
         */
        const val ITEM_TYPE_PAST_HEADER = 2
    }

    /**
     * Only type 1 gives the notice text, so 2, 0 or any other value shows the activity text.
     */
    val label: String
        get() = if (type == 1) {
            "公告"
        } else {
            "活动"
        }



    /**
     * itemType is checked before type, so a past entry with type 2 still gets the past background;
     * a header item (itemType 2) falls through to the type branch.
     */
    val labelBgResource: Int
        get() = if (itemType == ITEM_TYPE_PAST) {
            R.drawable.shape_past_act_label_bg
        } else {
            if (type == 2) {
                R.drawable.shape_gradient_act_label_bg
            } else {
                R.drawable.shape_gradient_notice_label_bg
            }
        }

    /**
     * Follows the same branch order as labelBgResource but builds the drawable in code instead of
     * returning a resource id.
     */
    val labelCustomBg: Drawable?
        get() = if (itemType == ITEM_TYPE_PAST) {
            DrawableUtils.getCustomColorDrawable("#4CFFFFFF", 2)
        } else {
            if (type == 2) {
                DrawableUtils.getGradientColorDrawable("#40BDFD", "#548CFB", 2)
            } else {
                DrawableUtils.getGradientColorDrawable("#80E6A5", "#25C693", 2)
            }
        }


    val labelTextColor: Int
        get() = if (itemType == ITEM_TYPE_PAST) {
            R.color.public_white_alpha_60
        } else {
            R.color.public_white
        }

    val titleTextColor: Int
        get() = if (itemType == ITEM_TYPE_PAST) {
            R.color.public_white_alpha_60
        } else {
            R.color.public_white
        }

    /**
     * beginTime is in seconds and the formatter takes milliseconds, so 1700000000 becomes
     * 1700000000000; the Long product avoids Int overflow.
     */
    val actTimeF: String
        get() = TimeUtils.millis2String(beginTime * 1000, "MM 月 dd 日")


    /**
     * 获取title最大宽度
     */
    fun getTitleMaxWidth(
        marginParent: Int = 30.dp(),
        labelWidth: Int = 30.dp(),
        paddingItem: Int = 27.dp(),
        otherWidth: Int = 20.dp()
    ) = ScreenUtils.getScreenWidth() - marginParent - labelWidth - paddingItem - otherWidth
}
