/*
 * Shows the discovery categories as a horizontally scrolling row. The caller supplies a
 * DisplayCategories state and a click callback. Each category becomes one DiscoveryCategoryItem,
 * and tapping it passes that same category object back through onCategoryClick. The preview at the
 * end renders the row inside AppTheme with no categories.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.domain.resources.models.DiscoverCategory
import com.priletro.presentation.scenes.discovery.CategoriesUiState

import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun DiscoveryCategoriesLayout(
    modifier: Modifier = Modifier,
    categoriesUiState: CategoriesUiState.DisplayCategories,
    onCategoryClick: (category: DiscoverCategory) -> Unit,
) {
    // Remembering the list state keeps the scroll position across recompositions instead of
    // resetting it to the start.
    val state = rememberLazyListState()
    // The outer padding adds fixed space above and below the row. The contentPadding instead
    // insets the first and last items, while letting scrolled items still reach the row's edges.
    LazyRow(
        modifier = modifier.padding(
            top = UiKitSize.keyline_2,
            bottom = UiKitSize.keyline_4,
        ),
        state = state,
        contentPadding = PaddingValues(
            start = UiKitSize.keyline_4,
            end = UiKitSize.keyline_4,
        ),
        horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_3),
    ) {
        // Keying items by label ties each item's state to its category when the list changes.
        // Labels must be unique within the list, because LazyRow throws on duplicate keys.
        items(
            count = categoriesUiState.categories.size,
            key = {
                categoriesUiState.categories[it].label
            },
        ) {
            val category = categoriesUiState.categories[it]

            DiscoveryCategoryItem(
                title = category.label,
                pictoLabel = category.pictoLabel,
                pictoAccessibility = category.accessibilityLabel,
                state = category.state,
                onClick = { onCategoryClick(category) },
            )
        }
    }
}

@Preview
@Composable
fun DiscoveryCategoriesLayoutPreview() {
    AppTheme {
        // With an empty list, only the padded, empty row is drawn.
        DiscoveryCategoriesLayout(categoriesUiState = CategoriesUiState.DisplayCategories(categories = emptyList())) { }
    }
}
