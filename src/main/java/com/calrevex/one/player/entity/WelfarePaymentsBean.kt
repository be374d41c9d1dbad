/*
 * Welfare payment record: pay status, coin amount and a jump URL, each with a default.
 */
package com.calrevex.one.player.entity

data class WelfarePaymentsBean(
    var payStatus: Int = 0,
    var welfareCoin: Int = 0,
    var jumpUrl: String = ""
)
