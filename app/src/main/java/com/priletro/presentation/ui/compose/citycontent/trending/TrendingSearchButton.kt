/*
 * Renders one trending search as a clickable rounded card, with its text above a percentage
 * indicator. A highlighted card gets larger padding, a gap under the text and one more line of
 * text. Tapping the card passes the same TrendingSearch back through clickListener. The preview
 * wraps a highlighted sample in AppTheme.
 */
package com.priletro.presentation.ui.compose.citycontent.trending

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.domain.resources.models.TrendingSearch

import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun TrendingSearchButton(
    trendingSearch: TrendingSearch,
    isHighlighted: Boolean,
    clickListener: (TrendingSearch) -> Unit = {},
) {
    // A highlighted card allows three lines of search text before the ellipsis, and a normal card
    // allows two.
    val maxLinesMultiple = if (isHighlighted) 3 else 2
    Surface(
        modifier = Modifier,
        shape = RoundedCornerShape(CornerSize(UiKitSize.keyline_2)),
        onClick = { clickListener(trendingSearch) },
        color = MaterialTheme.colors.background
    ) {
        // Outer padding is keyline_4 when highlighted and keyline_2 otherwise.
        Column(
            modifier = Modifier.padding(if (isHighlighted) UiKitSize.keyline_4 else UiKitSize.keyline_2),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed width makes long text wrap, then end in an ellipsis after maxLinesMultiple
            // lines. Only highlighted cards get the bottom gap.
            Text(
                modifier = Modifier
                    .width(UiKitSize.keyline_29)
                    .padding(bottom = if (isHighlighted) UiKitSize.keyline_2 else UiKitSize.keyline_0),
                text = trendingSearch.what,
                style = MaterialTheme.typography.subtitle1,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLinesMultiple
            )
            // The variance is scaled by 100 before it reaches the indicator, so the sample's 0.38
            // becomes about 38.
            TrendingSearchPercentage(
                variance = trendingSearch.variance * 100,
                isHighlighted = isHighlighted
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TrendingSearchButtonPreview() {
    AppTheme {
        // The sample leaves clickListener at its empty default, so tapping does nothing.
        TrendingSearchButton(
            TrendingSearch(
                what = "Baguette Magique",
                variance = 0.38F,
            ),
            true
        )
    }
}
