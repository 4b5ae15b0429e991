package com.priletro.presentation.scenes.discovery

import androidx.lifecycle.ViewModel
import com.priletro.domain.resources.StringResources
import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.models.Activity
import com.priletro.domain.resources.models.BusinessCard
import com.priletro.domain.resources.models.CategoryItemState
import com.priletro.domain.resources.models.DiscoverCategory
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.MapPadding
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.usecases.LocationUseCase
import com.priletro.domain.resources.repository.CityRepository
import com.priletro.domain.resources.usecases.MapMovement
import com.priletro.domain.resources.usecases.MapUseCase
import com.priletro.domain.screens.discover.DiscoverConfigurationUseCase
import com.priletro.domain.screens.favorite.FavoriteUseCase
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem
import com.priletro.presentation.scenes.localmap.listresponse.toCompleteBusinessCardUiModel
import com.priletro.presentation.scenes.localmap.pois.PoiViewModel
import com.priletro.presentation.scenes.localmap.pois.toPoi
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.isCenter
import com.priletro.presentation.utils.launch
import com.priletro.presentation.utils.toRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import ui.compose.model.ErrorUiModel
import ui.compose.model.ErrorUiModelFactory

/**
 * The discovery tab: the onboarding on a first visit, then the themes of the discovery
 * configuration in the sheet over the map. Picking a theme (or some of its activities) searches
 * them around the user, or in the map's frame, and shows the businesses as cards and as pois on
 * the map; a card or a poi opens on the results map.
 */
class DiscoveryViewModel(
    private val discoverConfigurationUseCase: DiscoverConfigurationUseCase,
    internal val searchUseCase: SearchUseCase,
    internal val locationUseCase: LocationUseCase,
    internal val favoriteUseCase: FavoriteUseCase,
    internal val cityRepository: CityRepository,
    internal val mapUseCase: MapUseCase,
    internal val searchHintStrings: StringResources.SearchHintStrings,
    strings: StringResources.DiscoveryStrings,
) : ViewModel() {

    internal val _categoriesUiState = MutableStateFlow<CategoriesUiState>(CategoriesUiState.Loading())
    val categoriesUiState: StateFlow<CategoriesUiState> = _categoriesUiState.asStateFlow()

    private val _businessCardsUiState = MutableStateFlow(BusinessCardsUiState(isVisible = false))
    val businessCardsUiState: StateFlow<BusinessCardsUiState> = _businessCardsUiState.asStateFlow()

    internal val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    val circularProgressUiModel = MutableStateFlow(CircularProgressUiModel())
    val searchHereUiModel = MutableStateFlow(SearchHereUiModel())
    val mapPadding: StateFlow<MapPadding> = mapUseCase.getMapPadding()
    val bounds = MutableStateFlow<MapBounds?>(null)
    val centerOnLocation = MutableStateFlow<Location?>(null)

    /** The pois of the last search's located businesses, drawn on the map. */
    val pois = MutableStateFlow<List<PoiViewModel>>(emptyList())

    internal val _isCameraZoomedOnUser = MutableStateFlow(false)
    val isCameraZoomedOnUser: StateFlow<Boolean> = _isCameraZoomedOnUser.asStateFlow()

    val discoveryToolBarUiModel = DiscoveryToolBarUiModel(title = strings.toolBarTitle)

    internal val currentLocation: Location? get() = locationUseCase.userLocations.value
    internal var oldMapMovement: MapMovement? = null
    internal var shouldSearchHere = false
    internal val resultFlow: MutableSharedFlow<Result<ResponseList, ResponseListException>> = createEventFlow()

    /** The cards of the last search's businesses; setting them shows them (or hides the cards when none). */
    internal var currentBusinessCards: List<ResponseListItem.CompleteBusinessCardUiModel> = listOf()
        set(value) {
            field = value
            val activities = (categoriesUiState.value as? CategoriesUiState.DisplayCategories)?.activities.orEmpty()
            _businessCardsUiState.value = BusinessCardsUiState(value, activities, isVisible = value.isNotEmpty())
        }

    init {
        // The searches' results (the one shown when the tab opens excepted) reach the cards and the map.
        launch { searchUseCase.getCurrentResponseList().drop(1).filterNotNull().collect(ResponseListResultCollector(this)) }
        launch {
            resultFlow.onEach { result ->
                pois.value = (result as? Success)?.value?.items.orEmpty().mapIndexedNotNull { index, card -> card.toPoi(index) }
                val responseList = (result as? Success)?.value ?: return@onEach
                bounds.value = responseList.frame
                if (responseList.items.isNotEmpty()) setCategoriesUiStateIsMinimized(true)
            }.collect(CurrentResponseListCollector(this))
        }
        if (discoverConfigurationUseCase.shouldShowOnboarding()) {
            _categoriesUiState.value = CategoriesUiState.Onboarding
        } else {
            loadCategories()
        }
    }

    fun isGpsActivated(): Boolean = locationUseCase.isGpsEnabled()

    fun onOnboardingClose() {
        discoverConfigurationUseCase.onboardingShown()
        loadCategories()
    }

    fun onRetryClick() = loadCategories()

    private fun loadCategories() {
        _categoriesUiState.value = CategoriesUiState.Loading()
        launch(Dispatchers.IO) {
            _categoriesUiState.value = when (val result = discoverConfigurationUseCase.getCategories()) {
                is Success -> CategoriesUiState.DisplayCategories(categories = result.value)
                is Failure -> CategoriesUiState.Error(ErrorUiModelFactory.getErrorUiModel(ErrorUiModel.Type.TECHNICAL))
            }
        }
    }

    /**
     * Selects the theme (the others become unselected), shows its activities and searches them.
     */
    fun onCategoryClick(category: DiscoverCategory) {
        val state = categoriesUiState.value as? CategoriesUiState.DisplayCategories ?: return
        val categories = state.categories.map {
            it.copy(state = if (it.label == category.label) CategoryItemState.SELECTED else CategoryItemState.UNSELECTED)
        }
        _categoriesUiState.value = state.copy(
            categories = categories,
            categoriesHeaderUiState = state.categoriesHeaderUiState.copy(categoryLabel = category.label),
            activities = category.activities.map { it.copy(isSelected = false) },
            activitiesHeaderUiState = HeaderUiState(titleResId = R.string.discovery_category_label),
            snackBarMessage = null,
        )
        search(category.activities.map { it.activityCode })
    }

    /**
     * Adds the activity to (or takes it from) the selection and searches the selected activities,
     * or all of the theme's when none is left.
     */
    fun onCategoryActivityClick(activity: Activity) {
        val state = categoriesUiState.value as? CategoriesUiState.DisplayCategories ?: return
        val activities = state.activities.map {
            if (it.activityCode == activity.activityCode) it.copy(isSelected = !it.isSelected) else it
        }
        val selected = activities.filter { it.isSelected }
        _categoriesUiState.value = state.copy(
            activities = activities,
            activitiesHeaderUiState = state.activitiesHeaderUiState?.copy(selectedCount = selected.size),
        )
        search(selected.ifEmpty { activities }.map { it.activityCode })
    }

    fun onResetActivitiesClick() {
        val state = categoriesUiState.value as? CategoriesUiState.DisplayCategories ?: return
        val activities = state.activities.map { it.copy(isSelected = false) }
        _categoriesUiState.value = state.copy(
            activities = activities,
            activitiesHeaderUiState = state.activitiesHeaderUiState?.copy(selectedCount = 0),
        )
        search(activities.map { it.activityCode })
    }

    fun onSearchHereClick() {
        searchHereUiModel.value = SearchHereUiModel(isLoading = true, isVisible = true)
        val state = categoriesUiState.value as? CategoriesUiState.DisplayCategories ?: return
        search(state.activities.filter { it.isSelected }.ifEmpty { state.activities }.map { it.activityCode }, inFrame = true)
    }

    private fun search(activityCodes: List<String>, inFrame: Boolean = false) {
        shouldSearchHere = inFrame
        launch { SearchWithActivityCodes(activityCodes, this).invoke() }
    }

    fun toCompleteBusinessCardUiModel(businessCard: BusinessCard) = businessCard.toCompleteBusinessCardUiModel()

    /** No business found (or a failed search) gives the no-result message. */
    internal fun getErrorMessage(result: Result<ResponseList, ResponseListException>): Int? =
        if ((result as? Success)?.value?.items.isNullOrEmpty()) R.string.discovery_search_no_result else null

    fun onCloseBusinessCards() {
        _businessCardsUiState.value = _businessCardsUiState.value.copy(isVisible = false)
    }

    fun onMapClicked(areCardsVisible: Boolean) {
        if (areCardsVisible) onCloseBusinessCards()
    }

    /**
     * The business opens on the results map.
     */
    fun onCardClick(card: ResponseListItem.CompleteBusinessCardUiModel) {
        _navigation.toRoute(DiscoveryFragmentDirections.actionDiscoveryToMap(codeEtab = card.codeEtab, fromDiscovery = true))
    }

    /**
     * The business of a poi opens on the results map, as its card does.
     */
    fun onPoiClick(poi: PoiViewModel) {
        _navigation.toRoute(DiscoveryFragmentDirections.actionDiscoveryToMap(codeEtab = poi.id, fromDiscovery = true))
    }

    /**
     * The card's heart: the business becomes a favorite (or stops being one); a new favorite past
     * the configuration's limit shows the limit dialog instead.
     */
    fun onFavoriteClick(card: ResponseListItem.CompleteBusinessCardUiModel) {
        val favorite = card.favorite ?: return
        launch(Dispatchers.IO) {
            if (!card.isFavorite && favoriteUseCase.isLimitReached()) {
                FavoriteLimitNavigation(this@DiscoveryViewModel)()
                return@launch
            }
            syncFavorite(!card.isFavorite, card)
            card.isFavorite = favoriteUseCase.isFavorite(favorite)
        }
    }

    fun onDragBarClick() {
        setCategoriesUiStateIsMinimized(categoriesUiState.value.isMinified() != true)
    }

    fun setCategoriesUiStateIsMinimized(isMinimized: Boolean) {
        _categoriesUiState.value = when (val state = categoriesUiState.value) {
            is CategoriesUiState.DisplayCategories -> state.copy(isMinimized = isMinimized)
            is CategoriesUiState.Loading -> state.copy(isMinimized = isMinimized)
            is CategoriesUiState.Error -> state.copy(isMinimized = isMinimized)
            else -> state
        }
    }

    /**
     * A finished move of the user offers to search here; a zoom of the user folds the themes.
     */
    fun onCameraMoved(movement: MapMovement) {
        _isCameraZoomedOnUser.value = currentLocation?.let { movement.bounds.isCenter(it) } == true
        val state = categoriesUiState.value
        if (movement.isFromUser && movement.isFinished && state is CategoriesUiState.DisplayCategories && state.activities.isNotEmpty()) {
            searchHereUiModel.value = SearchHereUiModel(isLoading = false, isVisible = true)
        }
        if (movement.isFromUser && oldMapMovement != null && oldMapMovement?.zoom != movement.zoom) {
            setCategoriesUiStateIsMinimized(true)
        }
        oldMapMovement = movement
    }

    fun onMapPaddingUpdate(padding: MapPadding) {
        launch { MapPaddingCollector(this).emit(padding) }
    }

    fun onLocationButtonClick() {
        centerOnLocation.value = currentLocation
    }

    fun onCenterOnLocation() {
        centerOnLocation.value = null
        _isCameraZoomedOnUser.value = true
    }

}
