package com.priletro.presentation.scenes.localmap.search

import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletro.domain.resources.StringResources
import com.priletro.domain.resources.exceptions.NoResultFound
import com.priletro.domain.resources.exceptions.TechnicalException
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.models.SearchNature
import com.priletro.domain.screens.localmap.search.SearchNatureUseCase
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.domain.screens.localmap.search.autocompletion.AutoCompletionUseCase
import com.priletro.domain.screens.reverse.GetReverseUseCase
import com.priletro.presentation.scenes.home.PageType
import com.priletro.domain.resources.models.HistoryAutoCompletionItem
import com.priletro.domain.resources.models.HistoryType
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.repository.CityRepository
import com.priletro.domain.resources.repository.LocationRepository
import com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.FavouriteCityUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.HistoryUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.NearMeUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.ProUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.WhereUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.WhoWhatUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.toDomainModel
import com.priletro.presentation.scenes.localmap.autocompletion.toUiModel
import com.priletro.presentation.scenes.localmap.search.state.ResultWhatState
import com.priletro.presentation.scenes.localmap.search.state.ResultWhereState
import com.priletro.presentation.scenes.localmap.search.state.SearchState
import com.priletro.presentation.scenes.localmap.search.state.SuggestionState
import com.priletro.presentation.utils.GPSCallback
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import com.priletro.room.autocompletion.LocalAutoCompletionDataSource
import com.priletro.stat.tag.search.ReversedDirectorySearchClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The what/where search form: the where field is completed with places, the search runs through
 * [SearchUseCase] and then goes to the map with the what and the picked place.
 */
class SearchViewModel(
    args: SearchFragmentArgs,
    private val searchUseCase: SearchUseCase,
    private val autoCompletionUseCase: AutoCompletionUseCase,
    private val searchNatureUseCase: SearchNatureUseCase,
    private val searchHintStrings: StringResources.SearchHintStrings,
    private val history: LocalAutoCompletionDataSource,
    private val locationRepository: LocationRepository,
    private val cityRepository: CityRepository,
    private val getReverseUseCase: GetReverseUseCase,
) : ViewModel() {

    /** Set by the fragment: asks the user to turn the location on for a "near me" search. */
    var router: SearchRouter? = null

    private val _searchState = MutableStateFlow(SearchState())
    val searchState: StateFlow<SearchState> = _searchState

    private val _resultWhatState = MutableStateFlow(ResultWhatState())
    val resultWhatState: StateFlow<ResultWhatState> = _resultWhatState

    private val _resultWhereState = MutableStateFlow(ResultWhereState())
    val resultWhereState: StateFlow<ResultWhereState> = _resultWhereState

    private val _suggestionState = MutableStateFlow(SuggestionState())
    val suggestionState: StateFlow<SuggestionState> = _suggestionState

    private val _what = MutableStateFlow(args.what)
    val what: StateFlow<String> = _what

    private val _where = MutableStateFlow(args.where)
    val where: StateFlow<String> = _where

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    /** The place code of the where suggestion picked; null while the where is typed text. */
    private var placeId: String? = null

    private var whereJob: Job? = null

    private var whatJob: Job? = null

    /** "Near me" picked: the search runs around the user's last location. */
    private var location: Location? = null

    init {
        selectPage(PageType.values().firstOrNull { it.name == args.pageType } ?: PageType.YELLOW_PAGES)
        // a widget shortcut: its text is searched at once
        args.shortcut?.takeIf { it.isNotBlank() }?.let { shortcut ->
            _what.value = shortcut
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    if (args.where.isBlank()) {
                        // a widget's or a push message's shortcut names no place: it is searched in the user's town
                        cityRepository.getSelectedCity()?.let { _where.value = it.label; placeId = it.id }
                    } else {
                        // a history card's search: the place saved with it, not its label as free text
                        placeId = history.getHistoryAutoCompletion().first().filterIsInstance<HistoryAutoCompletionItem>()
                            .firstOrNull { it.label == shortcut && it.labelWhere == args.where }?.placeCode?.takeIf { it.isNotBlank() }
                    }
                }
                onSearchClicked()
            }
        }
    }

    fun onYellowPagesClick() = selectPage(PageType.YELLOW_PAGES)

    fun onWhitePagesClick() = selectPage(PageType.WHITE_PAGES)

    fun onReversedDirectoryClick() = selectPage(PageType.REVERSED_DIRECTORY)

    private fun selectPage(pageType: PageType) {
        val reversed = pageType == PageType.REVERSED_DIRECTORY
        searchNatureUseCase.setSearchNature(if (pageType == PageType.WHITE_PAGES) SearchNature.PART else SearchNature.PRO, reversed)
        _searchState.update {
            it.copy(
                pageType = pageType,
                whatHint = searchHintStrings.whatHint(),
                prefixHint = searchHintStrings.prefixHint(pageType.name),
                keyboardType = if (reversed) KeyboardType.Number else KeyboardType.Text,
                isReversedDirectory = reversed,
            )
        }
        updateSearchButton()
    }

    /** The history entries matching the typed what (all of them while it is empty) are listed once the user pauses typing. */
    fun onWhatChange(text: String) {
        _what.value = text
        updateSearchButton()
        // the field typed in is the one whose suggestions show
        whereJob?.cancel()
        whatJob?.cancel()
        whatJob = viewModelScope.launch {
            delay(TYPING_DELAY_MS)
            loadWhatAutoCompletion(text)
            showList(AutocompleteType.AUTOCOMPLETION_WHAT)
        }
    }

    private suspend fun loadWhatAutoCompletion(text: String) {
        val items = withContext(Dispatchers.IO) {
            history.getAutoCompletion(text.trim().let { if (it.isEmpty()) it else "$it%" }, searchNatureUseCase.getSearchNature())
        }.map { it.toUiModel(isWhereFilledOut = _where.value.isNotBlank()) }
        _resultWhatState.update { it.copy(autoCompletionWhatList = items) }
    }

    fun onWhatEndIconClicked() = onWhatChange("")

    fun onFocusWhatChanged(focused: Boolean) {
        if (focused) {
            showList(AutocompleteType.AUTOCOMPLETION_WHAT)
            viewModelScope.launch { loadWhatAutoCompletion(_what.value) }
        }
    }

    fun onFocusWhereChanged(focused: Boolean) {
        if (focused) {
            // the what's suggestions still on their way would replace the where's
            whatJob?.cancel()
            showList(AutocompleteType.AUTOCOMPLETION_WHERE)
            // "near me" heads the places while the where is empty
            if (_where.value.isBlank()) {
                _resultWhereState.value = ResultWhereState(listOf(nearMe()))
            }
        }
    }

    private fun nearMe() = NearMeUiModel(NEAR_ME_ID, searchHintStrings.aroundMeSuggestion, isWhatFilledOut(), "")

    private fun isWhatFilledOut() = _what.value.isNotBlank()

    /** The places matching the typed where are asked once the user pauses typing. */
    fun onWhereChange(text: String) {
        _where.value = text
        placeId = null
        location = null
        whatJob?.cancel()
        whereJob?.cancel()
        whereJob = viewModelScope.launch {
            delay(TYPING_DELAY_MS)
            val items = if (text.isBlank()) listOf(nearMe())
            else autoCompletionUseCase.getWhereAutoCompletion(text).map { it.toUiModel(isWhatFilledOut = _what.value.isNotBlank()) }
            // a lookup cancelled by a newer input ends here, even where its cancellation was caught
            ensureActive()
            _resultWhereState.value = ResultWhereState(items)
            _suggestionState.value =
                if (text.isNotBlank() && items.isEmpty()) SuggestionState(SearchErrorType.AUTOCOMPLETION_EMPTY, searchHintStrings.noSuggestionWhere(text))
                else SuggestionState()
            showList(AutocompleteType.AUTOCOMPLETION_WHERE)
        }
    }

    fun onWhereEndIconClicked() = onWhereChange("")

    /**
     * A picked place fills the where field, a picked what (history) the what field; either searches at once when
     * the other field is filled out. A professional opens its sheet; "near me" searches around the user.
     */
    fun onAutoCompletionItemClicked(item: AutoCompletionUiModel) {
        whereJob?.cancel()
        whatJob?.cancel()
        when (item) {
            is WhereUiModel -> pickWhere(item.label, item.id, null, item.triggerSearch)
            is FavouriteCityUiModel -> pickWhere(item.label, item.id, null, item.triggerSearch)
            is NearMeUiModel -> viewModelScope.launch {
                val last = withContext(Dispatchers.IO) { locationRepository.getLastLocation() }
                if (last != null) pickWhere(item.label, null, last, item.triggerSearch)
                // back from the location settings, the search runs if a location is known now
                else router?.turnGpsOn(object : GPSCallback {
                    override fun onComplete() {
                        viewModelScope.launch {
                            withContext(Dispatchers.IO) { locationRepository.getLastLocation() }
                                ?.let { pickWhere(item.label, null, it, item.triggerSearch) }
                        }
                    }
                })
            }
            is HistoryUiModel -> when (item.historyType) {
                HistoryType.PRO -> openSheet(item.codeEtab)
                HistoryType.WHERE -> pickWhere(item.label, item.placeCode, null, item.triggerSearch)
                else -> {
                    _what.value = item.label
                    updateSearchButton()
                    showList(AutocompleteType.AUTOCOMPLETION_NONE)
                    val code = item.placeCode?.takeIf { it.isNotBlank() }
                    if (code == null) {
                        if (item.triggerSearch || placeId != null) onSearchClicked()
                    } else viewModelScope.launch {
                        // the place saved with the entry fills the where field along with its code
                        val whereLabel = withContext(Dispatchers.IO) {
                            history.getHistoryAutoCompletion().first().filterIsInstance<HistoryAutoCompletionItem>()
                                .firstOrNull { it.label == item.label && it.placeCode == code }?.labelWhere
                        }
                        if (whereLabel != null) pickWhere(whereLabel, code, null, true)
                        else if (item.triggerSearch || placeId != null) onSearchClicked()
                    }
                }
            }
            is ProUiModel -> openSheet(item.id)
            is WhoWhatUiModel -> {
                _what.value = item.label
                updateSearchButton()
                showList(AutocompleteType.AUTOCOMPLETION_NONE)
                if (item.triggerSearch) onSearchClicked()
            }
            else -> Unit
        }
    }

    private fun pickWhere(label: String, id: String?, around: Location?, triggerSearch: Boolean) {
        _where.value = label
        placeId = id
        location = around
        _resultWhereState.value = ResultWhereState()
        showList(AutocompleteType.AUTOCOMPLETION_NONE)
        if (triggerSearch) onSearchClicked()
    }

    private fun openSheet(codeEtab: String) {
        _navigation.toRoute(SearchFragmentDirections.actionSearchToMap(codeEtab = codeEtab))
    }

    /** The cross of a history entry removes it from the history and from the list. */
    fun onDeleteHistoryClicked(item: HistoryUiModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { history.delete(item.toDomainModel()) }
            _resultWhatState.update { state -> state.copy(autoCompletionWhatList = state.autoCompletionWhatList - item) }
            _resultWhereState.update { state -> state.copy(autoCompletionWhereList = state.autoCompletionWhereList - item) }
        }
    }

    /** "Search with what I typed": the where text is searched as it is. */
    fun onSuggestionItemClicked() {
        _suggestionState.value = SuggestionState()
        showList(AutocompleteType.AUTOCOMPLETION_NONE)
        onSearchClicked()
    }

    fun onSearchClicked() {
        val what = _what.value.trim()
        if (what.isEmpty() || _searchState.value.isSearchButtonLoading) return
        _searchState.update { it.copy(isSearchButtonLoading = true) }
        // the reversed directory: the number is looked up, not searched as a "quoi"
        val reversed = searchNatureUseCase.isReversedDirectory()
        if (reversed) {
            _suggestionState.value = SuggestionState()
            ReversedDirectorySearchClick.send()
        }
        viewModelScope.launch {
            // the results list's repository reads the favorites from Room, which refuses the main thread
            val result = withContext(Dispatchers.IO) {
                if (reversed) {
                    history.savePhone(what)
                    return@withContext getReverseUseCase.getReverse(what)
                }
                history.saveWhat(what, null, _where.value.trim(), placeId.orEmpty())
                searchUseCase.get(
                    SearchData(
                        label = what,
                        what = what,
                        placeId = placeId,
                        whereString = _where.value.trim().takeIf { placeId == null && location == null && it.isNotEmpty() },
                        location = location,
                        searchNature = searchNatureUseCase.getSearchNature(),
                        contextId = searchUseCase.generateUniqueId(),
                    )
                )
            }
            _searchState.update { it.copy(isSearchButtonLoading = false) }
            if (reversed && result is Failure && result.reason is NoResultFound) {
                _suggestionState.value = SuggestionState(SearchErrorType.REVERSED_DIRECTORY_NO_RESULT, searchHintStrings.noResultReversedDirectory(what))
                return@launch
            }
            // a route emitted while the form does not collect is lost: a search started in init (a shortcut) can end
            // before the fragment collects, and one ending while the app is in the background too
            _navigation.subscriptionCount.first { it > 0 }
            if (result is Failure && result.reason is TechnicalException) {
                _navigation.toRoute(TechnicalProblemDialogDirections.actionGlobalTechnicalProblemDialog())
            } else {
                _navigation.toRoute(SearchFragmentDirections.actionSearchToMap(locationId = placeId, activity = what))
            }
        }
    }

    fun onBackClick() {
        _navigation.toRoute(BACK)
    }

    private fun showList(type: AutocompleteType) {
        _resultWhatState.update { it.copy(shownAutocompleteList = type) }
    }

    private fun updateSearchButton() {
        _searchState.update { it.copy(isSearchButtonEnabled = _what.value.isNotBlank()) }
    }

    companion object {
        private const val TYPING_DELAY_MS = 300L
        private const val NEAR_ME_ID = "near_me"
        const val BACK = "back"
    }
}
