package com.priletro.user_content.scenes.reviews.dialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Converts a "dd MMM yyyy" date string into the "yyyy-MM-dd" format
 */
private fun String.toDateFormat(): String? {
    // Month names are parsed in the device locale, so the input must use the same locale's
    // abbreviations; an unparseable string throws ParseException rather than returning null.
    val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    val format1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val date = format.parse(this)
    return if (date != null) format1.format(date) else null
}

/**
 * Parses a date stored in the "yyyy-MM-dd" format
 */
internal fun String.dateFromSavedFormat(): Date = SimpleDateFormat("yyyy-MM-dd").parse(this)

/**
 * The formatter uses GMT, so a Date near midnight can show a different day than in the local time
 * zone.
 */
fun Date.toDateFormat(): String {
    return SimpleDateFormat(
        "dd MMM yyyy",
        Locale.getDefault()
    ).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(this)
}
