/*
 * Converts date strings between the display pattern "dd MMM yyyy" and the storage pattern
 * "yyyy-MM-dd", and parses or formats Date values with them. The two String converters return null
 * for an empty string. Otherwise they parse with one pattern and reformat with the other, so each
 * reverses the other. SimpleDateFormat.parse throws ParseException on text that does not match.
 */
package com.priletro.user_content.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.toDateFormat(): String? {
    return if (this.isEmpty()) {
        null
    } else {
        val savedFormat = SimpleDateFormat(
            Utils.DATE_PATTERN,
            Locale.getDefault()
        )
        val expectedFormat = SimpleDateFormat(
            Utils.REPO_DATE_PATTERN,
            Locale.getDefault()
        )
        val date = savedFormat.parse(this)
        date?.let {
            expectedFormat.format(it)
        }
    }
}

fun String.toCalendarFormat(): String? {
    return if (this.isEmpty()) {
        null
    } else {
        val savedFormat = SimpleDateFormat(
            Utils.REPO_DATE_PATTERN,
            Locale.getDefault()
        )
        val expectedFormat = SimpleDateFormat(
            Utils.DATE_PATTERN,
            Locale.getDefault()
        )
        val date = savedFormat.parse(this)
        date?.let {
            expectedFormat.format(it)
        }
    }
}

fun String.dateFromSavedFormat(): Date? {
    // Uses the default locale implicitly rather than passing Locale.getDefault().
    return SimpleDateFormat(Utils.REPO_DATE_PATTERN).parse(this)
}

fun String.toDate(): Date? {
    return SimpleDateFormat(Utils.DATE_PATTERN).parse(this)
}

/**
 * Renders with the display pattern, the reverse of String.toDate.
 */
fun Date.toDateFormat(): String {
    val format = SimpleDateFormat(
        Utils.DATE_PATTERN,
        Locale.getDefault()
    )
    return format.format(this)
}
