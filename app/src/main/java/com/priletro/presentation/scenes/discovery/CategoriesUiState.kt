/*
 * Models the discovery categories screen as exactly one of five sealed states, so a `when` over
 * them can be exhaustive without an else branch.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.domain.resources.models.Activity
import com.priletro.domain.resources.models.DiscoverCategory
import ui.compose.model.ErrorUiModel

/**
 * Only Loading, DisplayCategories and Error carry an isMinimized flag; Onboarding and Empty hold
 * no data.
 */
sealed class CategoriesUiState {
    data object Onboarding : CategoriesUiState()
    data class Loading(
        val headerUiState: HeaderUiState = HeaderUiState(),
        val isMinimized: Boolean = false,
    ) : CategoriesUiState()

    /**
     * Only categories must be given; activities default to an empty list, while the activities
     * header, snackbar message and error message default to null.
     */
    data class DisplayCategories(
        val categories: List<DiscoverCategory>,
        val categoriesHeaderUiState: HeaderUiState = HeaderUiState(),
        val activities: List<Activity> = listOf(),
        val activitiesHeaderUiState: HeaderUiState? = null,
        val snackBarMessage: Int? = null,
        val isMinimized: Boolean = false,
        val errorMessage: Int? = null,
    ) : CategoriesUiState()

    /**
     * Unlike Loading, Error has no header state and must be given an ErrorUiModel.
     */
    data class Error(
        val errorUiModel: ErrorUiModel,
        val isMinimized: Boolean = false,
    ) : CategoriesUiState()

    data object Empty : CategoriesUiState()
}
