package com.priletro.presentation.scenes.localmap.pois

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.priletro.domain.resources.models.BusinessCard
import com.priletro.domain.resources.models.FavoriteType
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.MapPadding
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.models.Zoom
import com.priletro.domain.resources.models.toActivityIcon
import com.priletro.domain.resources.repository.LocationRepository
import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.ui.utils.BottomSheetContent
import com.priletro.presentation.ui.views.review.toDisplayableReview

/**
 * The results map: one poi per located result of the current response list, framed on the
 * response's area, with the user's position. Clicking a poi opens its detailed sheet.
 */
class PoisViewModel(
    private val bottomSheet: BottomSheetViewModel,
    private val responseListUseCase: ResponseListUseCase,
    locationRepository: LocationRepository,
    private val isDebug: Boolean = false,
) : ViewModel() {

    /**
     * Null until a first search ended (the use case starts empty).
     */
    private val responseList: LiveData<Result<ResponseList, ResponseListException>?> =
        responseListUseCase.getCurrentResponseList().asLiveData(viewModelScope.coroutineContext)

    val poisLiveData: LiveData<List<PoiViewModel>> = responseList.map { result ->
        (result as? Success)?.value?.items.orEmpty().mapIndexedNotNull { index, card -> card.toPoi(index) }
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
        if (isDebug) {
            _debugTextLiveData.value = "zoom=${zoom.level} gesture=$byGesture animating=$isAnimating canceled=$isCanceled"
        }
    }
}

/**
 * The poi of a located result (none without a location), at its place in the results.
 */
internal fun BusinessCard.toPoi(index: Int): PoiViewModel? = location?.let {
    PoiViewModel(
        id = code,
        index = index,
        activityCode = activitiesCodes.firstOrNull().orEmpty(),
        icons = activitiesPictos.mapNotNull { picto -> picto.toActivityIcon() },
        proName = name,
        location = it,
        isSelected = false,
        favoriteType = if (isFavorite) FavoriteType.FAVORITE_FROM_RESULT else FavoriteType.NOT_FAVORITE,
        proBlocType = type,
        isProfessional = true,
        isSuperPro = hasSuperPro,
        isComplementary = false,
        isBestReview = isGreatestRankingBadge,
        fromHistory = false,
        reviewsAverage = if (reviewsSummary.hasReview) reviewsSummary.reviewsAverage.toDisplayableReview() else "",
        reviewsNumber = reviewsSummary.reviewsCount.toString(),
        additionalInformation = "",
        schedule = module,
        statMetaData = statMetaData,
        fuels = fuels,
        customerRelationshipData = customerRelationshipData,
    )
}
