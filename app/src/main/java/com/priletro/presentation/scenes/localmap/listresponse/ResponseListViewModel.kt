package com.priletro.presentation.scenes.localmap.listresponse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.priletro.domain.resources.StringResources
import com.priletro.domain.resources.exceptions.NoInternetException
import com.priletro.domain.resources.exceptions.NoResultFound
import com.priletro.domain.resources.exceptions.SearchAmbiguityException
import com.priletro.domain.screens.favorite.FavoriteUseCase
import com.priletro.presentation.scenes.localmap.LocalMapFragmentDirections
import com.priletro.presentation.utils.launch
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import com.priletro.domain.resources.models.ContactLinkUiModel
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.ResponseListFilterSuggestion
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.models.Success
import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.presentation.scenes.adview.AdType
import com.priletro.presentation.scenes.localmap.tooltip.TooltipViewModel
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.scenes.transactional.TransactionalItem
import com.priletro.transac.presentation.scenes.TransacActivityArgs
import com.priletro.presentation.ui.utils.BottomSheetContent
import com.priletro.presentation.ui.utils.BottomSheetState
import com.priletro.presentation.ui.views.map.MapInterface
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.priletro.domain.resources.exceptions.SearchHereNoResultFound
import com.priletro.domain.resources.models.InputSource
import com.priletro.domain.resources.models.ResponseListSort
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.models.Sort
import com.priletro.domain.resources.models.SearchSortMode
import com.priletro.domain.resources.repository.LocationRepository
import com.priletro.domain.resources.usecases.MapUseCase
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetNavigation
import com.priletro.presentation.scenes.detailedSheet.handing
import com.priletro.presentation.utils.WebIntentNavDirections
import com.priletro.stat.tag.lr.DistanceSortByClick
import com.priletro.stat.tag.lr.OtherSortByClick
import com.priletro.stat.tag.lr.RelevanceSortByClick
import com.priletro.stat.tag.lr.ReviewSortByClick
import com.priletro.stat.tag.lr.ScoreSortByClick
import com.priletro.stat.tag.lr.SortByClick

/**
 * The results list and the search bar above the map: it shows the current response list of
 * ResponseListUseCase and turns the user's clicks into navigation events for the fragment.
 */
class ResponseListViewModel(
    val bottomSheet: BottomSheetViewModel,
    private val responseListUseCase: ResponseListUseCase,
    private val strings: StringResources.ResponseListStrings,
    private val favoriteUseCase: FavoriteUseCase,
    private val searchUseCase: SearchUseCase,
    private val sheetStrings: StringResources.DetailedSheetStrings,
    private val mapUseCase: MapUseCase,
    locationRepository: LocationRepository,
) : ViewModel() {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    val isLoadingLiveData: LiveData<Boolean> = responseListUseCase.isLoading().asLiveData(viewModelScope.coroutineContext)

    /**
     * Null until a first search ended (the use case starts empty).
     */
    private val responseList: LiveData<Result<ResponseList, ResponseListException>?> =
        responseListUseCase.getCurrentResponseList().asLiveData(viewModelScope.coroutineContext)

    val responseListItems: LiveData<List<ResponseListItem>> = responseList.map { result ->
        when (result) {
            null -> emptyList()
            is Success -> {
                // a town picked in the ambiguity list: its results replace the list to choose from
                if (bottomSheet.bottomSheetContent.value == BottomSheetContent.AMBIGUITY) bottomSheet.show(BottomSheetContent.RESPONSE_LIST)
                result.value.toItems()
            }
            is Failure -> when (result.reason) {
                // the "where" names several places: the sheet shows them to choose from (SearchAmbiguityViewModel)
                is SearchAmbiguityException -> {
                    bottomSheet.show(BottomSheetContent.AMBIGUITY)
                    emptyList()
                }
                is NoResultFound -> listOf(ResponseListItem.ErrorNoItemFound(isYellowPages = true, adType = AdType.PRO))
                // "Rechercher ici" found nothing in the map's frame
                is SearchHereNoResultFound -> listOf(ResponseListItem.MiniLrNoResult)
                is NoInternetException -> listOf(ResponseListItem.ErrorNetwork)
                else -> listOf(ResponseListItem.ErrorTechnical)
            }
        }
    }

    val searchQuery: LiveData<String> = responseList.map { result ->
        (result as? Success)?.value?.let { list -> listOfNotNull(list.where).joinToString() }.orEmpty()
    }

    val suggestedFilters: LiveData<List<ResponseListFilterSuggestion>> = responseList.map { result ->
        (result as? Success)?.value?.suggestions.orEmpty()
    }

    val isFilterVisible: LiveData<Boolean> = suggestedFilters.map { it.isNotEmpty() }

    val isSortVisible: LiveData<Boolean> = responseList.map { result ->
        (result as? Success)?.value?.sortsListSort?.isNotEmpty() == true
    }

    /** The sort dialog's choices: the current results' sorts. */
    fun sorts(): List<ResponseListSort> =
        (responseListUseCase.getCurrentResponseList().value as? Success)?.value?.sortsListSort.orEmpty()

    val selectedSort = MutableLiveData("")

    val scrollToFirstItem = MutableLiveData(false)

    val isCameraZoomedOnUser = MutableLiveData(false)

    private val userLocation = locationRepository.current

    val isLocationEnabled: LiveData<Boolean> = userLocation.asLiveData(viewModelScope.coroutineContext).map { it != null }

    /** Shown once the user moved the map (PoisViewModel.cameraMoved) over the current results, until the search in its frame. */
    val isSearchHereVisible = MutableLiveData(false)

    init {
        // this screen's results, and each search's new ones (not their next page), forget a frame moved before them
        launch { responseListUseCase.getCurrentResponseList().collect { if (((it as? Success)?.value?.offset ?: 0) == 0) mapUseCase.onFrameMovedByUser(null) } }
        launch { mapUseCase.getFrameMovedByUser().collect { isSearchHereVisible.value = it != null } }
    }

    private val _isClusterSelected = MutableLiveData(false)
    val isClusterSelected: LiveData<Boolean> = _isClusterSelected

    private val _toolTip = MutableLiveData<TooltipViewModel>()
    val toolTip: LiveData<TooltipViewModel> = _toolTip

    private fun ResponseList.toItems(): List<ResponseListItem> =
        listOf(ResponseListItem.DragBar, ResponseListItem.SearchResultCount(strings.searchCountTitle(totalElements))) +
            items.map { it.toCompleteBusinessCardUiModel() } +
            if (hasNext) listOf(ResponseListItem.LoadingSkeleton) else emptyList()

    private fun cardAt(position: Int) =
        responseListItems.value?.getOrNull(position) as? ResponseListItem.CompleteBusinessCardUiModel

    fun onCardClicked(position: Int) {
        cardAt(position)?.let {
            responseListUseCase.saveCodeEtab(it.codeEtab)
            bottomSheet.show(BottomSheetContent.DETAILED_SHEET)
        }
    }

    /**
     * The heart adds the business to the favorites or removes it; the card's icon follows at once (the adapter
     * reads isFavorite right after this call), the favorites are written in the background.
     */
    fun onFavoriteClicked(item: ResponseListItem) {
        val card = item as? ResponseListItem.CompleteBusinessCardUiModel ?: return
        val favorite = card.favorite ?: return
        card.isFavorite = !card.isFavorite
        launch(Dispatchers.IO) { favoriteUseCase.toggleFavorite(favorite) }
    }

    /** The phone's dialer with the business's number. */
    fun onCallClicked(item: ResponseListItem) {
        (item as? ResponseListItem.CompleteBusinessCardUiModel)?.phoneNumber?.let {
            _navigation.toRoute(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
        }
    }

    /** The card's message link: the conversation with the business, named after it as by the sheet's messaging action. */
    fun onContactLinkClicked(item: ContactLinkUiModel) {
        val card = (responseList.value as? Success)?.value?.items?.firstOrNull { it.code == item.codeEtab }
        _navigation.toRoute(
            LocalMapFragmentDirections.actionMapToConversations(item.codeEtab)
                .handing("proName" to card?.name, "proActivity" to card?.activities?.firstOrNull())
        )
    }

    /**
     * A booking link of a card: a business that books by intervention opens the app's booking (as its sheet's
     * link does), another link its page.
     */
    fun onTransactionalClicked(item: TransactionalItem) {
        // the booking is for this business (TransacActivity reads it from the search data, as from a sheet's link)
        responseListUseCase.saveCodeEtab(item.codeEtab)
        val link = (responseList.value as? Success)?.value?.items?.firstOrNull { it.code == item.codeEtab }
            ?.transactionalLinks?.firstOrNull { it.url == item.url }
        _navigation.toRoute(if (link?.isNative() == true) TransacActivityArgs(link.proName, link.proAddress) else item.url)
    }

    fun onLeaveReviewClicked(position: Int) {
        cardAt(position)?.let {
            _navigation.toRoute(LocalMapFragmentDirections.actionMapToLeaveReviewsActivity(it.codeEtab, activityCode = it.searchedActivityCode))
        }
    }

    /** "Add opening hours": the business's edition page, as the sheet's AddSchedule row. */
    fun onAddScheduleClicked(position: Int) {
        cardAt(position)?.let {
            val url = DetailedSheetNavigation.createDescriptionUrl(it.codeEtab, sheetStrings.editLinkUrl, sheetStrings)
            _navigation.toRoute(WebIntentNavDirections(url to LocalMapFragmentDirections.actionMapToWebViewFragment2(url)))
        }
    }

    fun onGasStationItemClicked(position: Int) {
        cardAt(position)?.let {
            responseListUseCase.saveCodeEtab(it.codeEtab)
            bottomSheet.detailedSheetMustScrollToFuelItem.value = true
            bottomSheet.show(BottomSheetContent.DETAILED_SHEET)
        }
    }

    fun onSuperProClicked() {
        _navigation.toRoute(strings.superProUrl)
    }

    fun onCqLrClicked() {
        _navigation.toRoute(strings.cqlrUrl)
    }

    /** The list's end: its next page, appended. */
    fun onScrollToEnd() {
        scrollToFirstItem.value = false
        launch(Dispatchers.IO) { searchUseCase.getNextPage() }
    }

    /** The current search again, changed by [change], from its first result. */
    private fun searchAgain(change: (SearchData) -> SearchData) {
        scrollToFirstItem.value = true
        val data = change(responseListUseCase.getSearchData().copy(offset = 0))
        launch(Dispatchers.IO) { searchUseCase.get(data) }
    }

    fun handleFocusResultList() {
        bottomSheet.bottomSheetState.value = BottomSheetState.FULL
    }

    fun handleFocusSuggestList() {
        bottomSheet.bottomSheetState.value = BottomSheetState.FULL
    }

    /** A filter chip: the search again with the filters now chosen. */
    fun onSuggestedFilterClicked(suggestion: ResponseListFilterSuggestion) {
        suggestion.isSelected = !suggestion.isSelected
        val chosen = suggestedFilters.value.orEmpty().filter { it.isSelected }
        searchAgain { it.copy(suggestedFilters = chosen) }
    }

    fun toggleSortingMode() {
        SortByClick().send()
        _navigation.toRoute(SORT_DIALOG)
    }

    /** A choice of the sort dialog: the search again in its order. */
    fun onSortClicked(sort: ResponseListSort) {
        if (!sort.canApply) return
        when (sort.id) {
            SearchSortMode.RELEVANCE.id -> RelevanceSortByClick()
            SearchSortMode.DISTANCE.id -> DistanceSortByClick()
            SearchSortMode.RANK.id -> ScoreSortByClick()
            SearchSortMode.REVIEWS.id -> ReviewSortByClick()
            else -> OtherSortByClick()
        }.send()
        selectedSort.value = sort.title
        searchAgain { it.copy(sort = Sort(sort.id, sort.order)) }
    }

    fun onSearchClicked() {
        _navigation.toRoute(SEARCH_FORM)
    }

    fun onResetSearch() {
        bottomSheet.show(BottomSheetContent.NONE)
        _navigation.toRoute(SEARCH_FORM)
    }

    /** "Rechercher ici": the search again in the frame the user moved the map to. */
    fun onSearchHereClicked() {
        val frame = mapUseCase.getFrameMovedByUser().value ?: return
        mapUseCase.onFrameMovedByUser(null)
        searchAgain {
            it.copy(mapBounds = frame, forcedFrame = true, inputSource = InputSource.DEFINED_ZONE, placeId = null, whereString = null, location = null)
        }
    }

    fun onTooltipClicked() {
        _toolTip.value = null
    }

    /** The location button: the map centred on the user. */
    fun onGpsClicked(map: MapInterface?) {
        val location = userLocation.value ?: return
        isCameraZoomedOnUser.value = true
        map?.moveTo(location)
    }

    companion object {
        /** Navigation targets the fragment resolves. */
        const val SORT_DIALOG = "sort_dialog"
        const val SEARCH_FORM = "search_form"
    }
}
