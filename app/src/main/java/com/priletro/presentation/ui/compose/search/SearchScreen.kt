/*
 * Renders the search form. SearchForm takes state objects, field text, focus requesters and
 * callbacks from its caller and adds a few local visibility flags. It passes everything into a
 * themed Scaffold whose top bar is SearchFormTopBar and whose content is SearchFormBody.
 * isSearchTypeHidden is one MutableState handed to both the top bar and the body, so both see the
 * same flag. Two LaunchedEffect blocks recompute the visibility of the what and where autocomplete
 * lists whenever their keyed inputs change.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.HistoryUiModel
import com.priletro.presentation.scenes.localmap.search.AutocompleteType
import com.priletro.presentation.scenes.localmap.search.SearchErrorType
import com.priletro.presentation.scenes.localmap.search.state.ResultWhatState
import com.priletro.presentation.scenes.localmap.search.state.ResultWhereState
import com.priletro.presentation.scenes.localmap.search.state.SearchState
import com.priletro.presentation.scenes.localmap.search.state.SuggestionState

import ui.theme.StatusBarColor
import ui.theme.TurquoiseTheme

@Composable
fun SearchForm(
    searchState: SearchState,
    resultWhatState: ResultWhatState,
    resultWhereState: ResultWhereState,
    suggestionState: SuggestionState,
    whatField: String,
    whereField: String,
    whatFieldFocusRequester: FocusRequester,
    whereFocusRequester: FocusRequester,
    onWhatEndIconClicked: () -> Unit,
    onWhereEndIconClicked: () -> Unit,
    onFocusWhatChanged: (state: Boolean) -> Unit,
    onFocusWhereChanged: (state: Boolean) -> Unit,
    onWhatChange: (what: String) -> Unit,
    onWhereChange: (where: String) -> Unit,
    onBackClick: () -> Unit,
    onYellowPagesClick: () -> Unit,
    onWhitePagesClick: () -> Unit,
    onReversedDirectoryClick: () -> Unit,
    onDeleteHistoryClicked: (HistoryUiModel) -> Unit,
    onAutoCompletionItemClicked: (AutoCompletionUiModel) -> Unit,
    onSuggestionItemClicked: () -> Unit,
    onSearchClicked: () -> Unit,
) {
    // These flags are kept as MutableState holders and passed down whole, not as plain values, so
    // child composables get the live holder that survives recomposition.
    val isWhatListVisible = remember { mutableStateOf(false) }
    val isWhereListVisible = remember { mutableStateOf(false) }
    val isSearchTypeHidden = remember { mutableStateOf(false) }
    // Keyed on suggestionState, so a new SuggestionState instance rebuilds the derived value. For
    // example, errorType AUTOCOMPLETION_EMPTY with hint "cafe" gives true, while the same error
    // with an empty hint gives false.
    val displaySuggestions: Boolean by remember(suggestionState) {
        derivedStateOf {
            suggestionState.errorType == SearchErrorType.AUTOCOMPLETION_EMPTY &&
                suggestionState.suggestionHint.isNotEmpty()
        }
    }

    // The effect reruns when any of the four keys changes. pageType and isReversedDirectory are
    // not read inside it, but a change to either still resets the what list and evaluates it
    // again.
    LaunchedEffect(
        searchState.pageType,
        resultWhatState.shownAutocompleteList,
        searchState.isReversedDirectory,
        resultWhatState.autoCompletionWhatList,
    ) {
        // The flag is reset first so that any case failing the check below leaves the list hidden.
        // For example, switching shownAutocompleteList to AUTOCOMPLETION_WHERE hides the what
        // list.
        isWhatListVisible.value = false
        if (resultWhatState.shownAutocompleteList == AutocompleteType.AUTOCOMPLETION_WHAT &&
            resultWhatState.autoCompletionWhatList.isNotEmpty()
        ) {
            isWhatListVisible.value = true
        }
    }
    // The where list depends on resultWhatState.shownAutocompleteList together with
    // resultWhereState's list, so both must be keys for the effect to rerun.
    LaunchedEffect(
        resultWhatState.shownAutocompleteList,
        resultWhereState.autoCompletionWhereList,
    ) {
        isWhereListVisible.value = false
        // The list is shown only when the type is AUTOCOMPLETION_WHERE and the list is non-empty.
        // A WHERE type with an empty list stays hidden.
        if (resultWhatState.shownAutocompleteList == AutocompleteType.AUTOCOMPLETION_WHERE &&
            resultWhereState.autoCompletionWhereList.isNotEmpty()
        ) {
            isWhereListVisible.value = true
        }
    }

    TurquoiseTheme {
        // This sits inside TurquoiseTheme so that MaterialTheme.colors.surface resolves to that
        // theme's surface colour.
        StatusBarColor(color = MaterialTheme.colors.surface)
        // The content lambda's padding values, it, are forwarded to SearchFormBody so the body can
        // offset itself below the top bar.
        Scaffold(
            topBar = {
                SearchFormTopBar(
                    searchState = searchState,
                    onBackClick = onBackClick,
                    isSearchTypeHidden = isSearchTypeHidden,
                )
            },
            content = {
                SearchFormBody(
                    paddingValues = it,
                    onFocusWhatChanged = onFocusWhatChanged,
                    whatField = whatField,
                    searchState = searchState,
                    onWhatChange = onWhatChange,
                    onWhatEndIconClicked = onWhatEndIconClicked,
                    whatFieldFocusRequester = whatFieldFocusRequester,
                    onSearchClicked = onSearchClicked,
                    resultWhatState = resultWhatState,
                    onDeleteHistoryClicked = onDeleteHistoryClicked,
                    onAutoCompletionItemClicked = onAutoCompletionItemClicked,
                    isSearchTypeHidden = isSearchTypeHidden,
                    onYellowPagesClick = onYellowPagesClick,
                    onWhitePagesClick = onWhitePagesClick,
                    onReversedDirectoryClick = onReversedDirectoryClick,
                    onFocusWhereChanged = onFocusWhereChanged,
                    whereField = whereField,
                    onWhereChange = onWhereChange,
                    onWhereEndIconClicked = onWhereEndIconClicked,
                    whereFocusRequester = whereFocusRequester,
                    isWhatListVisible = isWhatListVisible,
                    isWhereListVisible = isWhereListVisible,
                    displaySuggestions = displaySuggestions,
                    resultWhereState = resultWhereState,
                    suggestionState = suggestionState,
                    onSuggestionItemClicked = onSuggestionItemClicked,
                )
            },
        )
    }
}

@Preview
@Composable
fun SearchScreenPreview() {
    TurquoiseTheme {
    }
}
