/*
 * Supplies one composable lambda that renders BusinessCardView from a fixed BusinessCardsUiState.
 * That state holds three mock card models built by mockBusinessCardUiModel and a single restaurant
 * Activity.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.runtime.Composable
import com.priletro.domain.resources.models.Activity
import com.priletro.presentation.scenes.discovery.BusinessCardsUiState
import com.priletro.presentation.ui.utils.mockBusinessCardUiModel

/**
 * Preview content for [BusinessCardView] with mocked business cards.
 */
internal object `ComposableSingletons$BusinessCardsViewKt` {
    /**
     * The third mock name is much longer than the other two, so the preview includes a card whose
     * title may not fit the screen width. The activity list has one entry.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        BusinessCardView(
            BusinessCardsUiState(
                listOf(
                    mockBusinessCardUiModel("Raison sociale du 1er POI"),
                    mockBusinessCardUiModel("2e POI"),
                    mockBusinessCardUiModel("3e POI très long qui dépasse la taille de l'écran")
                ),
                listOf(
                    Activity("restaurants", "restaurants", "restaurant", "54053000", true)
                )
            )
        )
    }
}
