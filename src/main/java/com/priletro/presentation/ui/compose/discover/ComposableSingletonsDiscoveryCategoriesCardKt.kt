/*
 * Builds preview content that stacks three DiscoveryCategoriesCard states in a column spaced by
 * UiKitSize.keyline_4: loading, an expanded category list, and the same categories with activities
 * and a header. The second lambda wraps the first in a Material Surface, so the column is drawn on
 * the theme's surface colors. The category list is built once inside the column and shared by the
 * last two cards.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priletro.domain.resources.models.Activity
import com.priletro.domain.resources.models.DiscoverCategory
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.CategoriesUiState
import com.priletro.presentation.scenes.discovery.HeaderUiState
import ui.theme.UiKitSize

/**
 * Preview content for [DiscoveryCategoriesCard]: loading, categories only, and categories with activities.
 */
internal object `ComposableSingletons$DiscoveryCategoriesCardKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4)) {
            // Shows the card in its loading state, built with no arguments, before any categories
            // are supplied.
            DiscoveryCategoriesCard(Modifier, CategoriesUiState.Loading())
            // This single list feeds both DisplayCategories cards below, so those two cards differ
            // only in expansion, activities and header.
            val categories = listOf(
                DiscoverCategory("Le shopping", "Le shopping", "shopping", emptyList()),
                DiscoverCategory("Les services du quotidien", "Les services du quotidien", "quotidien", emptyList()),
                DiscoverCategory("En vacances", "En vacances", "vacances", emptyList()),
                DiscoverCategory(
                    "Organiser un repas à la maison",
                    "Organiser un repas à la maison",
                    "repas",
                    emptyList()
                ),
                DiscoverCategory("En vacances", "En vacances", "vacances", emptyList()),
                DiscoverCategory("Se faire une beauté", "Se faire une beauté", "beaute", emptyList())
            )
            // isExpanded is set to true only here. Activities and header are left unset, so this
            // card gets the DisplayCategories defaults for them.
            DiscoveryCategoriesCard(
                Modifier,
                CategoriesUiState.DisplayCategories(categories = categories, isExpanded = true)
            )
            // isExpanded is omitted here, so it takes its default. Two of the six activities pass
            // an extra trailing true. The header uses the discover_refine_activities string
            // resource limited to two lines.
            DiscoveryCategoriesCard(
                Modifier,
                CategoriesUiState.DisplayCategories(
                    categories = categories,
                    activities = listOf(
                        Activity("restaurants", "restaurants", "restaurant", "54053000", true),
                        Activity("restauration rapide", "restauration rapide", "resto_rapide", "00001278", true, true),
                        Activity("pizzerias", "pizzerias", "pizzeria", "00001004", true, true),
                        Activity("restaurants halal", "restaurants halal", "resto_halal", "00000737", true),
                        Activity("restaurants chinois", "restaurants chinois", "resto_chinois", "00000717", true),
                        Activity("brasseries", "brasseries", "brasseries", "00000749", true)
                    ),
                    header = HeaderUiState(R.string.discover_refine_activities, maxLines = 2)
                )
            )
        }
    }

    /**
     * Passes the lambda-1 value itself as Surface content. The column is defined once and shown
     * with the surface background.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }
}
