/*
 * Register award data that derives the received-count label and whether that label is shown.
 */
package com.calrevex.one.player.entity

import android.view.View

data class RegisterAwardDTO(
    val activityName: String = "",
    val activityDesc: String = "",
    val receivePeople: Float = 0f,
    val dtoList: List<CouponBean>? = null
) {

    val receivePeopleStr: String get() {
        // %s prints the Float's toString, so 1.5f gives "1.5万人已领取".
        return String.format("%s万人已领取", receivePeople)
    }

    val isGetUserNumVisible: Int get() {
        return if (receivePeople == 0f) View.GONE else View.VISIBLE
    }

}
