/*
 * Wraps a fixed business-card UI state and three card callbacks into a composable lambda that
 * takes an AnimatedVisibilityScope, so it can be passed as animated content. Calling it renders
 * BusinessCardView with exactly the values captured at construction.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem
import com.priletro.presentation.ui.compose.discover.BusinessCardView

private class BusinessCardsContent(
    private val businessCardsUiState: BusinessCardsUiState,
    private val onCardVisible: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit,
    private val onCardClick: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit,
    private val onFavoriteClick: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        BusinessCardView(
            businessCardsUiState = businessCardsUiState,
            onCardVisible = onCardVisible,
            onCardClick = onCardClick,
            onFavoriteClick = onFavoriteClick
        )
    }
}
