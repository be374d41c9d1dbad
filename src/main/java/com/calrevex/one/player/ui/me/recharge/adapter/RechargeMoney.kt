/*
 * One preset amount, as yuan text, and whether it is selected.
 */
package com.calrevex.one.player.ui.me.recharge.adapter

data class RechargeMoney(
    var money: String = "5",
    var isChoose: Boolean = false
)
