package com.calrevex.one.player.entity

/**
 * Every field has a default, so this can be built with no arguments.
 */
data class NewUserCouponBean (
    val id:Int =0,
    val popupPictureUrl: String ="",//弹窗图片
    val suspensionPictureUrl: String = "",//悬浮图标
    val remark: String = "新手代金券",//备注
    val popupStatus: Int = 0,//弹窗状态
    val createTime: Long = 0,//创建时间
    val updateTime: Long = 0//修改时间
    )
