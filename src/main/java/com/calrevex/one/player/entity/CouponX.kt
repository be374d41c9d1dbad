package com.calrevex.one.player.entity

/**
 * Amounts and times are kept as received, with no unit conversion.
 */
data class CouponX(
    var amount: Int = 0,// 金额
    var applyGame: String = "",// 适用游戏名
    var couponName: String = "",// 名称
    var endTime: Int = 0,// 结束时间
    var id: Int = 0,// 优惠券ID
    var ruleAmount: Int = 0,
    var startTime: Int = 0,// 开始时间
    var status: Int = 0// 状态
)
