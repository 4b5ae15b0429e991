package com.priletro.presentation.scenes.localmap.search

import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletro.domain.resources.StringResources
import com.priletro.domain.resources.exceptions.TechnicalException
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.models.SearchNature
import com.priletro.domain.screens.localmap.search.SearchNatureUseCase
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.domain.screens.localmap.search.autocompletion.AutoCompletionUseCase
import com.priletro.presentation.scenes.home.PageType
import com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.WhereUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.toUiModel
import com.priletro.presentation.scenes.localmap.search.state.ResultWhatState
import com.priletro.presentation.scenes.localmap.search.state.ResultWhereState
import com.priletro.presentation.scenes.localmap.search.state.SearchState
import com.priletro.presentation.scenes.localmap.search.state.SuggestionState
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import com.priletro.room.autocompletion.LocalAutoCompletionDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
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
) : ViewModel() {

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

    init {
        selectPage(PageType.values().firstOrNull { it.name == args.pageType } ?: PageType.YELLOW_PAGES)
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

    fun onWhatChange(text: String) {
        _what.value = text
        updateSearchButton()
    }

    fun onWhatEndIconClicked() = onWhatChange("")

    fun onFocusWhatChanged(focused: Boolean) {
        if (focused) showList(AutocompleteType.AUTOCOMPLETION_WHAT)
    }

    fun onFocusWhereChanged(focused: Boolean) {
        if (focused) showList(AutocompleteType.AUTOCOMPLETION_WHERE)
    }

    /** The places matching the typed where are asked once the user pauses typing. */
    fun onWhereChange(text: String) {
        _where.value = text
        placeId = null
        whereJob?.cancel()
        whereJob = viewModelScope.launch {
            delay(TYPING_DELAY_MS)
            val items = if (text.isBlank()) emptyList()
            else autoCompletionUseCase.getWhereAutoCompletion(text).map { it.toUiModel(isWhatFilledOut = _what.value.isNotBlank()) }
            _resultWhereState.value = ResultWhereState(items)
            _suggestionState.value =
                if (text.isNotBlank() && items.isEmpty()) SuggestionState(SearchErrorType.AUTOCOMPLETION_EMPTY, searchHintStrings.noSuggestionWhere(text))
                else SuggestionState()
            showList(AutocompleteType.AUTOCOMPLETION_WHERE)
        }
    }

    fun onWhereEndIconClicked() = onWhereChange("")

    /** A picked place fills the where field; it searches at once when the what is already typed. */
    fun onAutoCompletionItemClicked(item: AutoCompletionUiModel) {
        if (item !is WhereUiModel) return
        whereJob?.cancel()
        _where.value = item.label
        placeId = item.id
        _resultWhereState.value = ResultWhereState()
        showList(AutocompleteType.AUTOCOMPLETION_NONE)
        if (item.triggerSearch) onSearchClicked()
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
        viewModelScope.launch {
            // the results list's repository reads the favorites from Room, which refuses the main thread
            val result = withContext(Dispatchers.IO) {
                history.saveWhat(what, null, _where.value.trim(), placeId.orEmpty())
                searchUseCase.get(
                    SearchData(
                        label = what,
                        what = what,
                        placeId = placeId,
                        whereString = _where.value.trim().takeIf { placeId == null && it.isNotEmpty() },
                        searchNature = searchNatureUseCase.getSearchNature(),
                        contextId = searchUseCase.generateUniqueId(),
                    )
                )
            }
            _searchState.update { it.copy(isSearchButtonLoading = false) }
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
        _resultWhatState.update { it.copy(isAutocompleteListVisible = type) }
    }

    private fun updateSearchButton() {
        _searchState.update { it.copy(isSearchButtonEnabled = _what.value.isNotBlank()) }
    }

    companion object {
        private const val TYPING_DELAY_MS = 300L
        const val BACK = "back"
    }
}
