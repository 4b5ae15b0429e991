/*
 * Shows a loading placeholder for a horizontal list: a padded, evenly spaced row of shimmering
 * mini items, with a preview that wraps the row in the app theme.
 */
package com.priletro.presentation.ui.compose.citycontent.responselist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.ui.compose.citycontent.ShimmerMiniBiItem
import ui.compose.loadingShimmerEffect
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun ShimmerResponseListComponent(showDistance: Boolean = false) {

    LazyRow(
        contentPadding = PaddingValues(horizontal = UiKitSize.keyline_4),
        horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_6)
    ) {
        // Always three placeholders. Each brush call gets a label carrying its index, so the three
        // calls get labels ending in 0, 1 and 2.
        items(3) {
            ShimmerMiniBiItem(
                brush = loadingShimmerEffect("ShimmerMiniBiItem $it"),
                showDistance = showDistance
            )
        }
    }

}

@Preview
@Composable
fun ShimmerResponseListComponentPreview() {
    AppTheme {
        ShimmerResponseListComponent()
    }
}
