/*
 * Shows a loading placeholder for the discovery categories: a horizontally scrolling row of
 * shimmer boxes sized like category items, plus a preview that renders it in the app theme.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import ui.theme.AppTheme
import ui.theme.UiKitSize

@Preview(showBackground = true)
@Composable
fun DiscoveryProgressLayoutPreview() {
    AppTheme {
        DiscoveryProgressLayout(Modifier)
    }
}

@Composable
fun DiscoveryProgressLayout(modifier: Modifier) {
    val padding = PaddingValues(
        start = UiKitSize.keyline_4,
        end = UiKitSize.keyline_4,
        top = UiKitSize.keyline_2,
        bottom = UiKitSize.keyline_4,
    )
    // Items are spaced by keyline_3, and the padding keeps the first and last boxes off the row's
    // edges.
    LazyRow(
        contentPadding = padding,
        horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_3),
    ) {
        // The number of placeholders is fixed by Utils.DEFAULT_SIZE and does not depend on any
        // loaded data.
        items(Utils.DEFAULT_SIZE) {
            DiscoveryShimmerItem(
                modifier
                    .width(DiscoveryCategoryItemConst.Width)
                    .height(DiscoveryCategoryItemConst.Height),
            )
        }
    }
}
