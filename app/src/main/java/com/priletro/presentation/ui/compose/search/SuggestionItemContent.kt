/*
 * Renders one search suggestion as an autocompletion row, with suggestionHint as its HTML label
 * between a grey search icon on the left and a north-west arrow on the right.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.search.state.SuggestionState

/**
 * As an extension on AnimatedVisibilityScope, this can only be called inside that scope. The
 * search_suggestion_item test tag lets UI tests find the row, and the lead icon's spoken
 * description comes from a string resource.
 */
@Composable
internal fun AnimatedVisibilityScope.SuggestionItemContent(suggestionState: SuggestionState, onSuggestionItemClicked: () -> Unit) {
    // Both icons use onSurface at 0.54f alpha, and the divider is hidden. The click passes no item
    // because only suggestionHint is shown.
    AutoCompletionItem(
        modifier = Modifier.testTag("search_suggestion_item"),
        leadIconResource = com.priletro.ui.R.drawable.ic_grey_search,
        leadIconTint = MaterialTheme.colors.onSurface.copy(0.54f),
        leadIconDescription = stringResource(id = R.string.vocal_who_what_item),
        htmlLabel = suggestionState.suggestionHint,
        trailingIconResource = R.drawable.ic_navigation_north_west,
        trailingIconTint = MaterialTheme.colors.onSurface.copy(0.54f),
        isDividerVisible = false,
        onItemClicked = onSuggestionItemClicked
    )
}
