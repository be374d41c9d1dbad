/*
 * Carries the awards to show in an invitee popup and whether it should pop up.
 */
package com.calrevex.one.player.entity

data class InviteePopupBean(var awardList: List<CouponBean>? = null, var isPop: Boolean = false)
