/*
 * Renders a home module's trending searches as a titled column, or renders nothing at all when
 * that list is null or empty. The title is uppercased and drawn above the list. Each tap from
 * TrendingSearchList is passed to the caller along with the module's first location id.
 */
package com.priletro.presentation.ui.compose.citycontent.trending

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.domain.resources.models.HomeModule
import com.priletro.domain.resources.models.TrendingSearch
import ui.theme.UiKitSize
import ui.theme.YellowTheme

@Composable
fun TrendingSearchModule(module: HomeModule, onTrendingSearchClicked: (TrendingSearch, String) -> Unit) {
    // The null-or-empty check wraps the whole Column, so an empty module draws neither the list
    // nor its title header.
    module.trendingSearch?.takeIf { it.isNotEmpty() }?.let { trendingSearchList ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(module.title.orEmpty().uppercase(), style = MaterialTheme.typography.overline, color = MaterialTheme.colors.onSurface, modifier = Modifier.padding(start = UiKitSize.keyline_4, bottom = UiKitSize.keyline_4))

            TrendingSearchList(trendingSearchList) {
                // If locationIds is null or empty, the callback gets "" instead, so callers must
                // cope with an empty location.
                onTrendingSearchClicked(it, module.locationIds?.firstOrNull() ?: "")
            }
        }
    }
}

@Preview
@Composable
fun TrendingSearchModulePreview() {
    // The preview only applies the theme and draws no module content.
    YellowTheme {
    }
}
