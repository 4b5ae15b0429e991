package com.priletro.presentation.ui.compose.search

import android.view.LayoutInflater
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.priletro.presentation.R
import com.priletro.presentation.databinding.NoReversedDirectoryResultFoundViewBinding
import com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.HistoryUiModel
import com.priletro.presentation.scenes.localmap.search.FieldType
import com.priletro.presentation.scenes.localmap.search.state.ResultWhatState
import com.priletro.presentation.scenes.localmap.search.state.ResultWhereState
import com.priletro.presentation.scenes.localmap.search.state.SearchState
import com.priletro.presentation.scenes.localmap.search.state.SuggestionState
import ui.theme.UiKitSize

/**
 * The search form's content under its top bar (see [SearchFormLambda]).
 */
@Composable
fun SearchFormBody(
    paddingValues: PaddingValues,
    onFocusWhatChanged: (Boolean) -> Unit,
    whatField: String,
    searchState: SearchState,
    onWhatChange: (String) -> Unit,
    onWhatEndIconClicked: () -> Unit,
    whatFieldFocusRequester: FocusRequester,
    onSearchClicked: () -> Unit,
    resultWhatState: ResultWhatState,
    onDeleteHistoryClicked: (HistoryUiModel) -> Unit,
    onAutoCompletionItemClicked: (AutoCompletionUiModel) -> Unit,
    isSearchTypeHidden: MutableState<Boolean>,
    onYellowPagesClick: () -> Unit,
    onWhitePagesClick: () -> Unit,
    onReversedDirectoryClick: () -> Unit,
    onFocusWhereChanged: (Boolean) -> Unit,
    whereField: String,
    onWhereChange: (String) -> Unit,
    onWhereEndIconClicked: () -> Unit,
    whereFocusRequester: FocusRequester,
    isWhatListVisible: MutableState<Boolean>,
    isWhereListVisible: MutableState<Boolean>,
    displaySuggestions: Boolean,
    resultWhereState: ResultWhereState,
    suggestionState: SuggestionState,
    onSuggestionItemClicked: () -> Unit,
) {
    val suggestionsShown = rememberUpdatedState(displaySuggestions)
    SearchFormLambda(
        onFocusWhatChanged, whatField, searchState, onWhatChange, onWhatEndIconClicked, whatFieldFocusRequester,
        onSearchClicked, resultWhatState, onDeleteHistoryClicked, onAutoCompletionItemClicked, isSearchTypeHidden,
        onYellowPagesClick, onWhitePagesClick, onReversedDirectoryClick, onFocusWhereChanged, whereField, onWhereChange,
        onWhereEndIconClicked, whereFocusRequester, isWhatListVisible, isWhereListVisible, suggestionsShown,
        resultWhereState, suggestionState, onSuggestionItemClicked,
    )(paddingValues)
}

/** The directory tabs (yellow pages, white pages, reversed directory). */
@Composable
internal fun SearchTypeContent(
    searchState: SearchState,
    onIconRessourceYellowPagesClick: () -> Unit,
    onIconResourceWhitePagesClick: () -> Unit,
    onIconResourceReverseClick: () -> Unit,
) {
    SearchTabs(
        pageType = searchState.pageType,
        onYellowPagesClick = onIconRessourceYellowPagesClick,
        onWhitePagesClick = onIconResourceWhitePagesClick,
        onReversedDirectoryClick = onIconResourceReverseClick,
    )
}

/** The "where" field; its suggestions come from the place autocompletion. */
@Composable
internal fun WhereField(
    onFocusWhereChanged: (Boolean) -> Unit,
    whereField: String,
    searchState: SearchState,
    onWhereChange: (String) -> Unit,
    onWhereEndIconClicked: () -> Unit,
    whereFocusRequester: FocusRequester,
    onSearchClicked: () -> Unit,
) {
    InputEditText(
        modifier = Modifier
            .padding(start = UiKitSize.keyline_4, end = UiKitSize.keyline_4, top = UiKitSize.keyline_2)
            .onFocusChanged { onFocusWhereChanged(it.isFocused) },
        id = "searchWhereFieldText",
        text = whereField,
        prefixText = stringResource(R.string.search_where_prefix),
        hint = stringResource(R.string.searchWhereHint),
        fieldType = FieldType.WHERE_FIELD,
        onTextChange = onWhereChange,
        onDeleteIconClick = onWhereEndIconClicked,
        focusRequester = whereFocusRequester,
        onSearch = onSearchClicked,
        pageType = searchState.pageType,
    )
}

@Composable
internal fun AnimatedVisibilityScope.WhereResults(
    resultWhereState: ResultWhereState,
    onDeleteHistoryClicked: (HistoryUiModel) -> Unit,
    onAutoCompletionItemClicked: (AutoCompletionUiModel) -> Unit,
    isSearchTypeHidden: MutableState<Boolean>,
) = WhereResultListContent(resultWhereState, onDeleteHistoryClicked, onAutoCompletionItemClicked, isSearchTypeHidden)

@Composable
internal fun AnimatedVisibilityScope.Suggestions(suggestionState: SuggestionState, onSuggestionItemClicked: () -> Unit) =
    SuggestionItemContent(suggestionState, onSuggestionItemClicked)

@Composable
internal fun SearchFooter(boxScope: BoxScope, searchState: SearchState, onSearchClicked: () -> Unit) =
    with(boxScope) { SearchButtonContent(searchState, onSearchClicked) }

/** The reversed directory's no-result view (no_reversed_directory_result_found_view): its title names the number searched. */
@Composable
internal fun NoReversedDirectoryResult(title: String) = AndroidView(
    modifier = Modifier.fillMaxWidth().padding(UiKitSize.keyline_4),
    factory = { NoReversedDirectoryResultFoundViewBinding.inflate(LayoutInflater.from(it)).root },
    update = { view ->
        DataBindingUtil.getBinding<NoReversedDirectoryResultFoundViewBinding>(view)?.run {
            this.title = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            executePendingBindings()
        }
    },
)
