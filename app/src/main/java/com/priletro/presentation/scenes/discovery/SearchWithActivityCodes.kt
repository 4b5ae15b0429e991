/*
 * Starts an activity-code search. It shows progress, closes business cards, clears any category
 * error, waits 300 ms, sets the search origin to discovery, then launches
 * ActivityCodeSearchRequest on the IO dispatcher.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.presentation.utils.launch
import com.priletro.stat.context.SearchOriginConfigurator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

internal class SearchWithActivityCodes(
    private val activityCodes: List<String>,
    private val viewModel: DiscoveryViewModel
) {

    suspend operator fun invoke() {
        // An empty code list returns before any UI state changes.
        if (activityCodes.isEmpty()) return
        viewModel.circularProgressUiModel.value = CircularProgressUiModel(true)
        viewModel.onCloseBusinessCards()
        val categoriesUiState = viewModel.categoriesUiState.value
        if (categoriesUiState is CategoriesUiState.DisplayCategories) {
            viewModel._categoriesUiState.value = categoriesUiState.copy(errorMessage = null)
        }
        delay(300)
        SearchOriginConfigurator.configureDiscovery()
        viewModel.launch(Dispatchers.IO) {
            ActivityCodeSearchRequest(viewModel, activityCodes).invoke()
        }
    }

}
