package com.priletro.presentation.scenes.responselist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.priletro.domain.resources.models.BusinessCard
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.models.Success
import com.priletro.domain.screens.responselist.GetResponseListUseCase
import com.priletro.presentation.utils.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The results of the home's results-list and gas station modules: a search of the module's what
 * in the home's town.
 */
class ResponseListModuleViewModel(
    private val getResponseListUseCase: GetResponseListUseCase,
) : ViewModel() {

    val gazStationUiState: MutableState<GazStationUiState> = mutableStateOf(GazStationUiState.Loading)

    /**
     * The cards of a module's search, empty when the search fails.
     */
    suspend fun getResponseList(what: String, location: Location?, locationId: String): List<BusinessCard> =
        withContext(Dispatchers.IO) {
            val result = getResponseListUseCase.get(
                SearchData(label = what, what = what, placeId = locationId, location = location, limit = MODULE_CARDS)
            )
            (result as? Success)?.value?.items.orEmpty()
        }

    fun getLocalGazStation(location: Location?, locationId: String) {
        launch {
            val stations = getResponseList(GAS_STATION_WHAT, location, locationId)
            gazStationUiState.value = if (stations.isEmpty()) GazStationUiState.Error else GazStationUiState.Success(stations)
        }
    }

    companion object {
        private const val MODULE_CARDS = 10
        private const val GAS_STATION_WHAT = "Stations-service"
    }
}
