/*
 * Builds a one-line distance label with a marker icon from a nullable Distance, choosing its text
 * from whether a searched city name is present and whether a distance value exists. Only the texts
 * that include a city are parsed with Html.fromHtml. The chosen text is flattened to a plain
 * string and its first character lowercased before display. When no case applies, the function
 * draws a fixed-height spacer, or nothing if showEmptySpace is false.
 */
package com.priletro.presentation.ui.compose.core

import android.text.Html

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.domain.resources.models.Distance
import com.priletro.presentation.R
import com.priletro.presentation.utils.roundUpTo

import ui.theme.AppTheme
import ui.theme.UiKitSize

import java.util.Locale

@Composable
fun DistanceComponent(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primaryVariant,
    distance: Distance?,
    showEmptySpace: Boolean = true,
) {
    // A null Distance gives null text, which leads to the spacer or empty-output path below.
    val text: CharSequence? = if (distance == null) null else {
        // Each branch tests both the city and the distance, so their order does not change the
        // result. A blank city with a null distance falls to else and yields null.
        when {
            distance.searchedCity.isNotBlank() && distance.distance != null -> {
                // Above 1000 m the value switches to kilometres, so exactly 1000 still shows in
                // metres. Under 10000 m one decimal is kept, from 10000 on none: 1500 gives "1.5",
                // 12000 gives "12".
                if (distance.distance!! > 1000) {
                    val decimalPlaces = if (distance.distance!! >= 10000) 0 else 1
                    // Dividing by 1000.0 keeps the fraction, so 1500 gives 1.5 rather than 1
                    // before roundUpTo is applied with the chosen decimal places.
                    val distanceInKm = (distance.distance!! / 1000.0).roundUpTo(decimalPlaces)
                    // String.format uses the default locale here, so the decimal separator follows
                    // the device.
                    val formattedDistance = "%.${decimalPlaces}f".format(distanceInKm)
                    (Html.fromHtml(stringResource(
                        R.string.distance_from_city_in_km,
                        formattedDistance,
                        distance.searchedCity.capitalizeWords()
                    ), Html.FROM_HTML_MODE_COMPACT))
                } else {
                    (stringResource(
                        R.string.distance_from_city_in_meters,
                        distance.distance!!,
                        distance.searchedCity.capitalizeWords()
                    ))
                    (Html.fromHtml(    stringResource(
                        R.string.distance_from_city_in_meters,
                        distance.distance!!,
                        distance.searchedCity.capitalizeWords()
                    ), Html.FROM_HTML_MODE_COMPACT))
                }
            }
            // The user-relative texts name no city and are passed to Text as plain strings,
            // without Html.fromHtml.
            distance.searchedCity.isBlank() && distance.distance != null -> {
                if (distance.distance!! > 1000) {
                    // The thresholds match the city branch: 9999 keeps one decimal, and 10000
                    // shows none.
                    val decimalPlaces = if (distance.distance!! >= 10000) 0 else 1
                    val distanceInKm = (distance.distance!! / 1000.0).roundUpTo(decimalPlaces)
                    val formattedDistance = "%.${decimalPlaces}f".format(distanceInKm)
                    (stringResource(R.string.distance_from_user_in_km, formattedDistance))
                } else {
                    (stringResource(R.string.distance_from_user_in_meters, distance.distance!!))
                }
            }
            // A city without a distance shows only the city location.
            distance.distance == null && distance.searchedCity.isNotBlank() -> {
                (stringResource(
                    R.string.city_location, distance.searchedCity.capitalizeWords()

                ))
            }
            else -> null
        }
    }
    // With no text, a spacer of fixed height keeps the layout stable unless showEmptySpace is
    // false.
    if (text != null) {
        // The caller's modifier and the "bi_distance" test tag are applied only to this Row, never
        // to the spacer.
        Row(
            modifier = modifier.testTag("bi_distance"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_1)
        ) {
            // The icon is decorative, with a null contentDescription, and is tinted with the same
            // color as the text.
            Icon(
                painter = painterResource(id = com.priletro.ui.R.drawable.ic_marker_outlined),
                modifier = Modifier
                    .size(UiKitSize.keyline_5),
                contentDescription = null,
                tint = color
            )
            // Calling toString on the Spanned result of Html.fromHtml drops any styling spans.
            // Locale.ROOT then lowercases only the first character of the final text, whatever the
            // resource starts with.
            Text(
                modifier = Modifier.padding(end = UiKitSize.keyline_1),
                text = text.toString().replaceFirstChar { it.lowercase(Locale.ROOT) },
                color = color,
                style = MaterialTheme.typography.body1
            )
        }
    } else if (showEmptySpace) {
        // The spacer's height is keyline_7, independent of the Row's actual height.
        Spacer(modifier = Modifier.height(UiKitSize.keyline_7))
    }
}

/**
 * The whole name is lowercased, then each space-separated word gets a capital first letter:
 * "SAINT-DENIS LA PLAINE" becomes "Saint-denis La Plaine", because hyphens do not split words.
 */
private fun String.capitalizeWords(): String = lowercase(Locale.FRANCE).split(" ").joinToString(" ") { it.replaceFirstChar { char ->
    if (char.isLowerCase()) char.titlecase(Locale.FRANCE) else char.toString()
} }

/**
 * Renders the component in the IDE preview only and takes no parameters.
 */
@Preview
@Composable
fun DistanceComponentPreview() {
    // Wrapping in AppTheme lets the MaterialTheme defaults used for color and typography resolve
    // in the preview.
    AppTheme {
        // A distance of 1500 takes the kilometre branch and shows "1.5".
        DistanceComponent(distance = Distance(searchedCity = "Paris", distance = 1500))
    }
}
