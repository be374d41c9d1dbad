/*
 * Holds one game-coin transaction and turns its raw fields into display text: a signed amount with
 * two decimals, a label for the transaction type, and a formatted creation time.
 */
package com.calrevex.one.player.entity

import com.blankj.utilcode.util.TimeUtils

/**
 * 游戏币交易明细
 */
data class GameCoinDetailBean(
    var id: Int = 0,
    var productId: Int = 0,
    var gameName: String = "",
    var gameCoin: Int = 0,
    var iconUrl: String? = "",
    var createTime: Long,
    var type: Int = 1
) {
    val gameCoinF: String get() {
        return if (gameCoin > 0) {
            // gameCoin is stored in hundredths, so 250 becomes "+2.50"; -250 goes to the else
            // branch as "-2.50", and 0 shows as "0.00" with no sign.
            String.format("+%.2f", (gameCoin.toFloat() /100))
        } else {
            String.format("%.2f", (gameCoin.toFloat() /100))
        }
    }

    val gameCoinType: String get() {
        // Types 1 to 4 map to fixed labels, and any other value gives an empty string.
        return when (type) {
            1 -> {
                "游戏币充值"
            }
            2 -> {
                "平台奖励"
            }
            3 -> {
                "价保补偿"
            }
            4 -> {
                "游戏消费"
            }
            else -> {
                ""
            }
        }
    }

    val createTimeF: String get() {
        // createTime is in seconds, so it is multiplied by 1000 to get the milliseconds that
        // millis2String expects.
        return TimeUtils.millis2String(createTime * 1000, "yyyy-MM-dd HH:mm")
    }
}
