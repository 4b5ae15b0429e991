/*
 * Shows the "where" auto-completion results in a ResultList tagged for UI tests. History deletions
 * and item clicks go to the caller's callbacks, and the list's scroll-direction signal feeds a
 * shared visibility flag.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.HistoryUiModel
import com.priletro.presentation.scenes.localmap.search.state.ResultWhereState

/**
 * The caller owns isSearchTypeHidden, and search-type toggles from the list write straight into it.
 */
@Composable
internal fun AnimatedVisibilityScope.WhereResultListContent(
    resultWhereState: ResultWhereState,
    onDeleteHistoryClicked: (HistoryUiModel) -> Unit,
    onAutoCompletionItemClicked: (AutoCompletionUiModel) -> Unit,
    isSearchTypeHidden: MutableState<Boolean>
) {
    // Each Boolean that ResultList reports through onScrollingUpDirection is stored as is. That
    // value alone decides whether the search type is hidden, so any composable reading the flag
    // recomposes on the change.
    ResultList(
        modifier = Modifier
            .testTag("search_where_result_list"),
        autoCompletionList = resultWhereState.autoCompletionWhereList,
        onDeleteHistoryClicked = onDeleteHistoryClicked,
        onAutoCompletionItemClicked = { onAutoCompletionItemClicked(it) },
        onScrollingUpDirection = { isSearchTypeHidden.value = it },
    )
}
