package com.calrevex.one.player.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The backend sends end times in Unix seconds.
 */
object TimeUtilsK {
    /** Seconds left until [endTime] (seconds), never below 0. */
    fun computeSecond(endTime: Long): Long = maxOf(0L, endTime - System.currentTimeMillis() / 1000)

    /** Time left until [endTime] in its largest unit: "3天", "5小时" or "12分钟". */
    fun formatResidueTimeForDay(endTime: Long): String {
        val s = computeSecond(endTime)
        return when {
            s >= 86400 -> "${s / 86400}天"
            s >= 3600 -> "${s / 3600}小时"
            else -> "${maxOf(1L, s / 60)}分钟"
        }
    }

    /** Time left until [endTime] in two units: "2天5小时", "5小时12分" or "12分". */
    fun formatResidueTime(endTime: Long): String {
        val s = computeSecond(endTime)
        return when {
            s >= 86400 -> "${s / 86400}天${s % 86400 / 3600}小时"
            s >= 3600 -> "${s / 3600}小时${s % 3600 / 60}分"
            else -> "${s / 60}分"
        }
    }

    /** A time in milliseconds as "MM-dd HH:mm". */
    fun getTimeSimple(millis: Long): String = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date(millis))
}
