package com.priletro.presentation.ui.compose.citycontent.trending

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import com.priletro.domain.resources.models.TrendingSearch
import ui.theme.UiKitSize

/**
 * The trending searches in a row, the first one highlighted.
 */
@Composable
fun TrendingSearchList(trendingSearches: List<TrendingSearch>, onClick: (TrendingSearch) -> Unit) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = UiKitSize.keyline_4),
        horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
    ) {
        itemsIndexed(trendingSearches) { index, trendingSearch ->
            TrendingSearchButton(trendingSearch, isHighlighted = index == 0, clickListener = onClick)
        }
    }
}
