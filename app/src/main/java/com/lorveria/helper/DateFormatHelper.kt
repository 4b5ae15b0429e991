/*
 * Decides whether saved millisecond timestamps have outlived an allowed age against the current
 * clock; isExpired combines two checks made by isOlderThan, which logs each one at debug level.
 */
package com.lorveria.helper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object DateFormatHelper {

    val dateTimeZoneFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss ZZZ", Locale.FRANCE)
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE)

    @JvmStatic
    fun isExpired(dateTime1: Long, expirationTime1: Long, dateTime2: Long, expirationTime2: Long): Boolean {
        val isTime1Expired = isOlderThan(dateTime1, expirationTime1)
        // A zero second timestamp means none was recorded, so then only the first pair can make
        // the result true.
        val isTime2Expired = dateTime2 != 0L && isOlderThan(dateTime2, expirationTime2)
        return isTime1Expired || isTime2Expired
    }

    private fun isOlderThan(dateTime: Long, expirationTime: Long): Boolean {
        val currentTimestamp = Date().time
        val timeDiff = currentTimestamp - dateTime
        // The comparison is strict, so an age exactly equal to expirationTime is not expired; e.g.
        // a stamp 3600000 ms old against a 7200000 limit gives false.
        val expired = timeDiff > expirationTime

        LogManager.logInternal(
            "DateFormatHelper",
            "-> $expired (${formatDuration(timeDiff)}/${formatDuration(expirationTime)})",
            LogManager.Level.DEBUG
        )

        // A future timestamp gives a negative difference and counts as expired, although the log
        // line above shows the plain comparison result.
        val result = if (timeDiff < 0) {
            LogManager.logInternal("DateFormatHelper", "-> time < 0 -> return TRUE", LogManager.Level.DEBUG)
            true
        } else {
            expired
        }
        return result
    }

    private fun formatDuration(milliseconds: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
        val hours = minutes / 60
        // 90 minutes gives "1h30" and 45 minutes gives "45 min"; leftover seconds are dropped.
        return if (hours > 0) "${hours}h${minutes % 60}" else "${minutes % 60} min"
    }
}
