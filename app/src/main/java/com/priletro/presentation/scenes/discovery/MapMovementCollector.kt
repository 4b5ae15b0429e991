/*
 * Handles each map movement for DiscoveryViewModel. It records whether the camera is centred on
 * the user. After user moves it clears category errors and shows search-here, and on user zoom
 * changes it minimizes categories.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.domain.resources.usecases.MapMovement
import com.priletro.presentation.utils.isCenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class MapMovementCollector(
    private val viewModel: DiscoveryViewModel
) : FlowCollector<MapMovement> {

    override suspend fun emit(value: MapMovement) {
        // False whenever no current location is known.
        viewModel._isCameraZoomedOnUser.value =
            viewModel.currentLocation?.let { value.bounds.isCenter(it) } == true
        val state = viewModel.categoriesUiState.value
        if (value.isFromUser && state is CategoriesUiState.DisplayCategories) {
            viewModel._categoriesUiState.value =
                state.copy(errorMessage = null)
            if (value.isFinished) {
                delay(500)
                viewModel.searchHereUiModel.value = SearchHereUiModel(false, true)
            }
        }
        // The first movement only records oldMapMovement, because detecting a zoom change needs a
        // previous value to compare against.
        if (value.isFromUser && viewModel.oldMapMovement != null && viewModel.oldMapMovement?.zoom != value.zoom) {
            viewModel.setCategoriesUiStateIsMinimized(true)
        }
        viewModel.oldMapMovement = value
    }

}
