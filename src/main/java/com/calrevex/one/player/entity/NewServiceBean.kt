/*
 * Holds an opening time string, defaulting to 12:00, plus an optional game list.
 */
package com.calrevex.one.player.entity

import java.util.ArrayList

data class NewServiceBean (
    var openHourMin: String = "12:00",
    var productResponses: ArrayList<GameBean>? = null
    )
