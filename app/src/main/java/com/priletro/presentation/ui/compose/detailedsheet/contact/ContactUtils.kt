/*
 * Turns a Distance into display text for the contact sheet and picks the icon for a website link.
 * formatDistance chooses one of three wordings depending on whether a searched city and a numeric
 * distance are present, switching from metres to kilometres above 1000 and passing city names
 * through capitalizeWords. getWebIcon maps each WebsiteType to a drawable and loads it as a
 * Painter, so it must be called inside composition.
 */
package com.priletro.presentation.ui.compose.detailedsheet.contact

import android.content.Context
import android.text.Html
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.priletro.domain.resources.models.Distance
import com.priletro.domain.resources.models.WebSite
import com.priletro.presentation.R
import com.priletro.presentation.utils.roundUpTo
import java.util.Locale

/**
 * Returns null when distance is null, or when it has neither a numeric distance nor a non-blank
 * searched city.
 */
fun formatDistance(context: Context, distance: Distance?): String? {
    return distance?.let { distanceCard ->
        val distance = distanceCard.distance
        when {
            // distance from searchedBy for example "lyon"
            (distanceCard.searchedCity.isNotBlank() && distance != null) -> {
                // The check is strictly greater than 1000, so exactly 1000 still shows in metres.
                // 2500 becomes 2.5 and is formatted with "%.1f", while 12400 becomes 12.4 and uses
                // "%.0f". String.format follows the device's default locale for the decimal
                // separator.
                if (distance > 1000) {
                    val distanceInKm = distance.toDouble() / 1000
                    val pattern = if (distanceInKm < 10) {
                        "%.1f"
                    } else {
                        "%.0f"
                    }
                    // The city string resource is parsed as HTML and flattened back to plain text,
                    // so any markup in it is dropped from the returned string.
                    Html.fromHtml(
                        context.getString(
                            R.string.distance_from_city_in_km,
                            String.format(pattern, distanceInKm.roundUpTo(if (distanceInKm < 10) 1 else 0)),
                            distanceCard.searchedCity.capitalizeWords()
                        ),
                        Html.FROM_HTML_MODE_COMPACT
                    ).toString()
                } else {
                    Html.fromHtml(
                        context.getString(
                            R.string.distance_from_city_in_meters,
                            distance,
                            distanceCard.searchedCity.capitalizeWords()
                        ),
                        Html.FROM_HTML_MODE_COMPACT
                    ).toString()
                }
            }
            // no search by but we have distance
            (distanceCard.searchedCity.isBlank() && distance != null) -> {
                // This uses the same metre/kilometre switch as the city branch, but the
                // user-relative strings are returned directly without HTML parsing.
                if (distance > 1000) {
                    val distanceInKm = distance.toDouble() / 1000
                    val pattern = if (distanceInKm < 10) {
                        "%.1f"
                    } else {
                        "%.0f"
                    }
                    context.getString(
                        R.string.distance_from_user_in_km,
                        String.format(
                            pattern,
                            distanceInKm.roundUpTo(if (distanceInKm < 10) 1 else 0)
                        )
                    )
                } else {
                    context.getString(R.string.distance_from_user_in_meters, distance)
                }
            }
            // no distance but a searched city
            (distance == null && distanceCard.searchedCity.isNotBlank()) -> {
                context.getString(
                    R.string.city_location,
                    distanceCard.searchedCity.capitalizeWords()
                )
            }

            else -> null
        }
    }
}

@Composable
fun getWebIcon(type: WebSite.WebsiteType): Painter {
    // The three Facebook variants share one icon, and any type not listed falls back to the
    // generic computer icon.
    val iconRes = when (type) {
        WebSite.WebsiteType.FACEBOOK, WebSite.WebsiteType.FACEBOOKGRATUIT, WebSite.WebsiteType.FACEBOOKPAYANT -> R.drawable.ic_icon_social_facebook_outlined
        WebSite.WebsiteType.TWITTER -> R.drawable.ic_icon_social_twitter_outlined
        WebSite.WebsiteType.LINKEDIN -> R.drawable.ic_icon_social_linkedin_outlined
        WebSite.WebsiteType.PINTEREST -> R.drawable.ic_icon_social_pinterest_outlined
        WebSite.WebsiteType.INSTAGRAM -> R.drawable.ic_icon_social_instagram_outlined
        WebSite.WebsiteType.YOUTUBE -> R.drawable.ic_icon_social_youtube_outlined
        WebSite.WebsiteType.BLOG -> R.drawable.ic_icon_social_blog_outlined
        WebSite.WebsiteType.XING -> R.drawable.ic_icon_social_xing_outlined
        WebSite.WebsiteType.VIADEO -> R.drawable.ic_icon_social_viadeo_filled
        WebSite.WebsiteType.DAILYMOTION -> R.drawable.ic_icon_social_dailymotion_outlined
        WebSite.WebsiteType.ACCESSIBILITY -> R.drawable.ic_accessible
        else -> R.drawable.ic_computer
    }
    return painterResource(id = iconRes)
}

/**
 * Lowercases in the French locale, splits on single spaces and title-cases each word's first
 * character. "SAINT ETIENNE" becomes "Saint Etienne", but hyphens are not split, so
 * "AIX-EN-PROVENCE" becomes "Aix-en-provence".
 */
private fun String.capitalizeWords(): String = lowercase(Locale.FRANCE).split(" ").joinToString(" ") { it ->
    it.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.FRANCE) else it.toString() }
}
