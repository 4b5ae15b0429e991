package com.priletro.presentation.scenes.responselist

import com.priletro.domain.resources.models.BusinessCard

/**
 * The gas stations of the home's gas station module.
 */
sealed class GazStationUiState {
    data object Loading : GazStationUiState()
    data class Success(val stations: List<BusinessCard>) : GazStationUiState()
    data object Error : GazStationUiState()
}
