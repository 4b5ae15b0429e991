/*
 * Draws the search button across the full width at the bottom center of its enclosing Box. Its
 * enabled and loading flags come from the given SearchState, and clicks go straight to
 * onSearchClicked.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.priletro.presentation.scenes.localmap.search.state.SearchState

@Composable
internal fun BoxScope.SearchButtonContent(
    searchState: SearchState,
    onSearchClicked: () -> Unit,
) {
    // The navigation-bar and IME paddings lift the button above the system navigation bar and
    // above the on-screen keyboard while it is open.
    SearchButton(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding()
            .align(Alignment.BottomCenter),
        isClickable = searchState.isSearchButtonEnabled,
        isLoading = searchState.isSearchButtonLoading,
        onSearchClicked = onSearchClicked,
    )
}
