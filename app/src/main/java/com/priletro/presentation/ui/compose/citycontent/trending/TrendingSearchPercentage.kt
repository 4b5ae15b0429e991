/*
 * Draws a trend arrow next to the absolute size of a variance as a percentage, tinted by its
 * direction. The variance is first sorted into one of three indications, and that value alone
 * selects the tint and the icon. isHighlighted only changes sizes: a larger icon and a larger text
 * style. The sign is dropped from the text because the arrow already shows the direction.
 */
package com.priletro.presentation.ui.compose.citycontent.trending

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.priletro.presentation.R
import java.text.DecimalFormat
import kotlin.math.abs
import ui.theme.AppTheme
import ui.theme.UiKitSize
import ui.utils.uiKitColors

@Composable
fun TrendingSearchPercentage(variance: Float, isHighlighted: Boolean) {
    // For example, -2.3 gives DECREASING, 0 and 4.9 give FLAT, and 5 gives GROWTH. NaN fails both
    // comparisons, so it falls through to GROWTH.
    val indication: TrendingSearchIndication = when {
        variance < 0 -> TrendingSearchIndication.DECREASING
        variance >= 0 && variance < 5 -> TrendingSearchIndication.FLAT
        else -> TrendingSearchIndication.GROWTH
    }

    // Both this when and the icon when are expressions over the enum, so any new indication must
    // be given a branch in each.
    val color: Color = when(indication) {
        TrendingSearchIndication.DECREASING -> MaterialTheme.uiKitColors.alertError
        TrendingSearchIndication.GROWTH -> MaterialTheme.uiKitColors.alertSuccess
        TrendingSearchIndication.FLAT -> MaterialTheme.uiKitColors.alertWarning
    }

    val icon: Int = when(indication) {
        TrendingSearchIndication.DECREASING -> R.drawable.icon_navigation_down
        TrendingSearchIndication.GROWTH -> R.drawable.icon_navigation_up
        TrendingSearchIndication.FLAT -> R.drawable.icon_navigation_arrow
    }

    val size: Dp = if(isHighlighted) UiKitSize.keyline_8 else UiKitSize.keyline_5
    val style: TextStyle = if(isHighlighted) MaterialTheme.typography.h5 else MaterialTheme.typography.caption


    // The pattern keeps at most one decimal and drops a trailing zero, so -12.34 becomes "12.3",
    // 7.0 becomes "7" and 0.04 becomes "0". There is no grouping, so 1234.5 stays "1234.5". The
    // decimal separator follows the default locale.
    val df = DecimalFormat("###.#")
    val formatted: String = df.format(abs(variance))

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(id = icon), modifier = Modifier.height(size).width(size), tint = color, contentDescription = "")

        // Limited to one line with an ellipsis, so a long value is cut off instead of wrapping
        // under the icon.
        Text(
            "$formatted%",
            style = style,
            color = color,
            modifier = Modifier.padding(start = UiKitSize.keyline_1),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center
        )
    }
}


@Preview
@Composable
fun TrendingSearchPercentagePreview() {
    // This preview also applies only the theme and shows no percentage.
    AppTheme {
    }
}
