/*
 * Extension and helper functions that turn professional listing models into display strings, parse
 * and format dates in French, and map the domain Day enum to java.util.Calendar weekdays. Listing
 * helpers treat missing nested data as empty strings or lists instead of failing, and
 * getReviewTitle is built on getDesignation and getActivities. Date helpers parse through
 * DateFormatterAdapter and render with formatDate, which always formats in UTC with the French
 * locale. The today and yesterday checks in toFormatDate instead compare calendars in the device's
 * default time zone.
 */
package com.priletro.stargate.models

import com.priletro.domain.resources.models.Contributor
import com.priletro.domain.resources.models.Day
import com.priletro.utils.DateFormatterAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Entries whose libelle is null are dropped, so the result can be shorter than activites; a null
 * activites gives an empty list.
 */
fun FicheDetailleeProfessionnelOrcFD.getActivities(): List<String> = activites?.mapNotNull { it.libelle } ?: emptyList()

/**
 * Unlike getActivities, no entry is dropped: a null libelle or code becomes an empty string in its
 * Contributor.
 */
fun RubriqueOrcFD.getContributors() = criteresContributif
    ?.map { Contributor(it.libelle.orEmpty(), it.code.orEmpty()) }
    ?: emptyList()

fun FicheDetailleeProfessionnelOrcFD.getDesignation(): String =
    informationsCoordonnees?.coordonneePrincipale?.denomination.orEmpty()

fun FicheDetailleeProfessionnelOrcFD.getReviewTitle(): String {
    val nom = getDesignation()
    val adresse = informationsCoordonnees?.coordonneePrincipale?.adresse?.libelleLocalite.orEmpty()
    val activite = getActivities().firstOrNull().orEmpty()
    // Example: denomination "X", locality "Lyon" and first activity "Plombier" give "X, Lyon -
    // Plombier"; if any of the three is empty, titre is used, or "" when titre is null.
    return when {
        nom.isNotEmpty() && adresse.isNotEmpty() && activite.isNotEmpty() -> "$nom, $adresse - $activite"
        else ->  titre.orEmpty()
    }
}

/**
 * Returns a fresh list holding all of first, then all of second; later adds or removes on the
 * input lists don't show in it.
 */
fun <T> merge(first: List<T>, second: List<T>): List<T> = object : ArrayList<T>() {
    init {
        addAll(first)
        addAll(second)
    }
}

fun String.toFormatDate(): String =
    DateFormatterAdapter().parse(this).let {
        val calendar = Calendar.getInstance()
        calendar.time = it
        val now = Calendar.getInstance()
        now.time = Date()
        // Subtracting one DAY_OF_YEAR rolls over year boundaries, so on the first day of a year
        // "yesterday" falls in the previous year, which is why YEAR is compared as well.
        val yesterday = Calendar.getInstance()
        yesterday.time = Date()
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        // Computed on every call but used only in the else branch, as day/month/year with slashes,
        // in UTC.
        val formatDate = it.formatDate("dd/MM/yyyy")
        when {
            calendar[Calendar.YEAR] == now[Calendar.YEAR] &&
                calendar[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR] -> "Mise à jour aujourd’hui"
            calendar[Calendar.YEAR] == yesterday[Calendar.YEAR] &&
                calendar[Calendar.DAY_OF_YEAR] == yesterday[Calendar.DAY_OF_YEAR] -> "Mise à jour hier"
            else -> "Mise à jour $formatDate"
        }
    }

/**
 * Null input gives null; otherwise the result is the day number, the full French month name and a
 * four-digit year.
 */
fun String?.toSimpleFormatDate(): String? = this?.let {
        DateFormatterAdapter().parse(it).formatDate("dd MMMM yyyy")
    }

fun Date.formatDate(format: String): String {
    val formatter = SimpleDateFormat(format, Locale.FRANCE)
    // Setting UTC keeps the output from shifting with the device time zone.
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(this)
}

/** The same as [Date.formatDate], called with the date as first argument (the account form). */
@JvmName("formatDateOf")
fun formatDate(date: Date, format: String): String = date.formatDate(format)

/**
 * Null or blank strings give null without calling the parser.
 */
fun String?.toDate(): Date? = if(!this.isNullOrBlank()) DateFormatterAdapter().parse(this) else null

/**
 * The when is exhaustive over Day, so adding a Day value won't compile until it gets a branch
 * here.
 */
fun Day.toCalendarDay(): Int = when (this) {
    Day.MONDAY ->  Calendar.MONDAY
    Day.TUESDAY -> Calendar.TUESDAY
    Day.WEDNESDAY ->Calendar.WEDNESDAY
    Day.THURSDAY -> Calendar.THURSDAY
    Day.FRIDAY -> Calendar.FRIDAY
    Day.SATURDAY -> Calendar.SATURDAY
    Day.SUNDAY -> Calendar.SUNDAY
}

fun Day.label(): String {
    val day = this.toCalendarDay()
    // Only DAY_OF_WEEK is set on today's date; the resulting date doesn't matter, since just the
    // weekday name is printed.
    val calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_WEEK, day)
    }
    // Unlike formatDate, this uses the device locale, then upper-cases the first letter, e.g.
    // "lundi" becomes "Lundi".
    return SimpleDateFormat("EEEE", Locale.getDefault())
        .format(calendar.time)
        .replaceFirstChar { it.uppercase() }
}
