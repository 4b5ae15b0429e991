package com.priletro.presentation.scenes.detailedSheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.priletro.domain.resources.models.DetailedSheet
import com.priletro.domain.resources.models.ProAutoCompletionItem
import com.priletro.domain.resources.repository.LocationRepository
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem
import com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation
import com.priletro.presentation.scenes.detailedSheet.adapters.MainInformationPlaceHolder
import com.priletro.presentation.scenes.detailedSheet.adapters.NetworkError
import com.priletro.presentation.scenes.localmap.tooltip.TooltipViewModel
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.ui.utils.BottomSheetContent
import com.priletro.presentation.ui.utils.DetailedSheetBehavior
import com.priletro.presentation.ui.views.map.MapInterface
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import com.priletro.room.autocompletion.LocalAutoCompletionDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The business sheet over the map: its rows (a placeholder until the sheet is loaded), the header
 * they start with, and the toolbar state. Row clicks become navigation events for the fragment,
 * with the clicked item as value.
 */
class DetailedSheetViewModel(
    val bottomSheet: BottomSheetViewModel,
    private val locationRepository: LocationRepository,
    private val history: LocalAutoCompletionDataSource,
) : ViewModel() {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    private val _items = MutableLiveData<List<DetailedSheetItem>>(listOf(MainInformationPlaceHolder))
    val items: LiveData<List<DetailedSheetItem>> = _items

    val mainInfos: LiveData<MainInformation?> = items.map { list -> list.filterIsInstance<MainInformation>().firstOrNull() }

    private val _isFavorite = MutableLiveData(false)
    val isFavorite: LiveData<Boolean> = _isFavorite

    val isSendPictureEnabled: LiveData<Boolean> = mainInfos.map { it?.isProfessional == true }

    val isBackButtonVisible: LiveData<Boolean> = bottomSheet.behaviorState.map { it != DetailedSheetBehavior.State.FULL }

    val isLocationEnabled: LiveData<Boolean> =
        locationRepository.current.asLiveData(viewModelScope.coroutineContext).map { it != null }

    val isCameraZoomedOnUser = MutableLiveData(false)

    private val _toolTip = MutableLiveData<TooltipViewModel>()
    val toolTip: LiveData<TooltipViewModel> = _toolTip

    /**
     * Shows a loaded sheet (rows built from the business' modules), or the network error row.
     */
    fun onSheetLoaded(items: List<DetailedSheetItem>?, isFavorite: Boolean) {
        _items.value = items ?: listOf(NetworkError)
        _isFavorite.value = isFavorite
    }

    /**
     * The loaded establishment joins the user's history (the home's and the history screen's).
     */
    fun addToHistory(sheet: DetailedSheet) {
        val main = _items.value.orEmpty().filterIsInstance<MainInformation>().firstOrNull()
        if (!sheet.isHistorisable || main == null) return
        viewModelScope.launch(Dispatchers.IO) {
            history.save(ProAutoCompletionItem(sheet.id, main.proName, main.proName, "", null, null, main.activities.firstOrNull(), main.codeAn9, sheet.location, null))
        }
    }

    /**
     * Retrying shows the placeholder again; every other row click goes to the fragment.
     */
    fun onItemClicked(item: DetailedSheetItem) {
        if (item == NetworkError) _items.value = listOf(MainInformationPlaceHolder)
        _navigation.toRoute(item)
    }

    fun handleFocusSheetDetail() {
        bottomSheet.behaviorState.value = DetailedSheetBehavior.State.FULL
    }

    fun backClicked() {
        bottomSheet.show(BottomSheetContent.RESPONSE_LIST)
    }

    fun tooltipClicked() {
        _toolTip.value = null
    }

    fun onGpsClicked(map: MapInterface?) {
        isCameraZoomedOnUser.value = true
        locationRepository.current.value?.let { map?.moveTo(it) }
    }
}
