/*
 * Turns a Date into display text: a French day-month-year date when isRelative is false, otherwise
 * a relative phrase from string resources chosen by calendar day and elapsed milliseconds.
 */
package com.priletro.presentation.ui.utils

import android.content.Context
import com.priletro.presentation.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val ONE_HOUR = 60 * 60 * 1000
private const val TWO_HOURS = 2 * ONE_HOUR
private const val ONE_DAY = 24 * ONE_HOUR

/**
 * Given a date, returns the publication date in reader-friendly format.
 */
fun Date.publicationDate(isRelative: Boolean = true, context: Context): String {
    val nowMillis: Long = System.currentTimeMillis()
    val publicationCalendar = Calendar
        .getInstance()
        .also { it.time = this }
    val nowDate = Calendar
        .getInstance()
        .also { it.time = Date() }

    val differenceInMillis = nowMillis - time

    val isSameYear = publicationCalendar.get(Calendar.YEAR) == nowDate.get(Calendar.YEAR)
    // Yesterday only counts within the same year, so a post from 31 December read on 1 January is
    // not yesterday and falls through to the hour rules.
    val isYesterday = publicationCalendar.get(Calendar.DAY_OF_YEAR) == nowDate.get(Calendar.DAY_OF_YEAR) - 1 && isSameYear

    val yearFormat = "dd MMMM yyyy"

    return when {
        !isRelative -> SimpleDateFormat(yearFormat, Locale.FRENCH)
            .format(
                publicationCalendar.time
            )

        // This is checked before the hour rules, so a post from 23:50 read at 00:20 shows
        // yesterday rather than the past-hour text.
        isYesterday -> context.getString(R.string.yesterday)

        // A negative difference, from a date in the future, also lands here.
        differenceInMillis < TWO_HOURS -> context.getString(R.string.past_one_hour)

        // Integer division floors the hours, so 5.5 hours elapsed gives 5.
        differenceInMillis in TWO_HOURS..ONE_DAY -> context.getString(
            R.string.past_hours,
            differenceInMillis / ONE_HOUR
        )

        else -> context.getString(
            R.string.date_article,
            SimpleDateFormat(yearFormat, Locale.FRENCH).format(publicationCalendar.time)
        )

    }
}
