package com.priletro.presentation.scenes.localmap.pois

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.priletro.domain.resources.models.BusinessCard
import com.priletro.domain.resources.models.Poi
import com.priletro.repository.toPoi
import com.priletro.domain.resources.models.ProBlocType
import com.priletro.domain.screens.map.PoisUseCase
import com.priletro.domain.resources.models.FavoriteType
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.MapPadding
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.models.Zoom
import com.priletro.domain.resources.repository.LocationRepository
import com.priletro.domain.resources.usecases.MapUseCase
import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.ui.utils.BottomSheetContent

/**
 * The results map: one poi per located result of the current response list, with the favorites and the
 * sheets recently seen in its frame, framed on the response's area, with the user's position. Clicking a poi opens its detailed sheet.
 */
class PoisViewModel(
    private val bottomSheet: BottomSheetViewModel,
    private val responseListUseCase: ResponseListUseCase,
    poisUseCase: PoisUseCase,
    locationRepository: LocationRepository,
    private val mapUseCase: MapUseCase,
    private val isDebug: Boolean = false,
) : ViewModel() {

    /**
     * Null until a first search ended (the use case starts empty).
     */
    private val responseList: LiveData<Result<ResponseList, ResponseListException>?> =
        responseListUseCase.getCurrentResponseList().asLiveData(viewModelScope.coroutineContext)

    /** The results' pois with the favorites and the sheets recently seen in the frame (PoisUseCase). */
    val poisLiveData: LiveData<List<PoiViewModel>> = poisUseCase.getPois().asLiveData(viewModelScope.coroutineContext).map { result ->
        (result as? Success)?.value?.pois.orEmpty().map { it.toPoiViewModel() }
    }

    val frameLiveData: LiveData<MapBounds?> = responseList.map { result -> (result as? Success)?.value?.frame }

    val userLocationLiveData: LiveData<Location?> = locationRepository.current.asLiveData(viewModelScope.coroutineContext)

    val mapPaddingLiveData: LiveData<MapPadding> = MutableLiveData(MapPadding())

    private val _debugTextLiveData = MutableLiveData("")
    val debugTextLiveData: LiveData<String> = _debugTextLiveData

    private val _selectedPoi = MutableLiveData<PoiViewModel?>()
    val selectedPoi: LiveData<PoiViewModel?> = _selectedPoi

    private val _selectedCluster = MutableLiveData<List<PoiViewModel>>()
    val selectedCluster: LiveData<List<PoiViewModel>> = _selectedCluster

    fun isInDebugMode() = isDebug

    fun poiClicked(poi: PoiViewModel) {
        _selectedPoi.value = poi
        responseListUseCase.saveCodeEtab(poi.id)
        bottomSheet.show(BottomSheetContent.DETAILED_SHEET)
    }

    fun clusterClicked(pois: List<PoiViewModel>) {
        _selectedCluster.value = pois
        bottomSheet.show(BottomSheetContent.RESPONSE_LIST)
    }

    fun onMapClicked() {
        _selectedPoi.value = null
        if (bottomSheet.bottomSheetContent.value == BottomSheetContent.DETAILED_SHEET) {
            bottomSheet.show(BottomSheetContent.RESPONSE_LIST)
        }
    }

    fun cameraMoved(byGesture: Boolean, isAnimating: Boolean, isCanceled: Boolean, bounds: MapBounds, zoom: Zoom) {
        // the user's own move offers "Rechercher ici" in its frame
        if (byGesture) mapUseCase.onFrameMovedByUser(bounds)
        if (isDebug) {
            _debugTextLiveData.value = "zoom=${zoom.level} gesture=$byGesture animating=$isAnimating canceled=$isCanceled"
        }
    }
}

/**
 * The map's marker of a poi (its own pois, at the same place, too).
 */
internal fun Poi.toPoiViewModel(): PoiViewModel = PoiViewModel(
    id = id,
    index = index,
    activityCode = searchedActivity,
    icons = icons,
    proName = proName,
    highlightName = highlightName,
    location = location,
    isSelected = isSelected,
    favoriteType = favoriteType,
    proBlocType = proBlocType ?: ProBlocType.PRO,
    isProfessional = isProfessional,
    isSuperPro = isSuperPro,
    isComplementary = isComplementary,
    isBestReview = isBestReview,
    fromHistory = fromHistory,
    reviewsAverage = reviewsAverage,
    reviewsNumber = reviewsNumber,
    additionalInformation = additionalInformation,
    schedule = schedule,
    statMetaData = statMetaData,
    fuels = fuels,
    customerRelationshipData = customerRelationshipData,
    sameLocationPois = sameLocationPois?.map { it.toPoiViewModel() },
)

/**
 * The poi of a located result (none without a location), at its place in the results.
 */
internal fun BusinessCard.toPoi(index: Int): PoiViewModel? = toPoi(index, isComplementary = false)?.toPoiViewModel()
