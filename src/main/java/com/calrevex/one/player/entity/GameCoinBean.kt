/*
 * Holds one game coin product and formats its gameCoin amount as a price with a currency sign.
 */
package com.calrevex.one.player.entity

data class GameCoinBean(
    var productId: Int = 0,
    var gameName: String = "",
    var gameCoin: Int = 0,
    var iconUrl: String? = "",
) {
    val gameCoinF: String
        get() {
            // Float division keeps the cents, so 1999 becomes "19.99".
            val s = String.format("%.2f", (gameCoin / 100f))
            return String.format("\u00A5%s", s)
        }
}
