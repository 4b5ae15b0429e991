/*
 * Shows a horizontally scrolling row of three filter chips for choosing a search directory, with
 * fixed-width spacers between and around them. The selected chip lives in local remembered state.
 * That state starts from pageType and is reset whenever pageType changes. Each chip click calls
 * its caller-supplied callback and also marks that chip selected locally.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.R
import com.priletro.presentation.scenes.home.PageType
import ui.compose.FilterChipComponent
import ui.theme.TurquoiseTheme
import ui.theme.UiKitSize

@Composable
fun SearchTabs(
    pageType: PageType,
    onYellowPagesClick: () -> Unit,
    onWhitePagesClick: () -> Unit,
    onReversedDirectoryClick: () -> Unit,
) {

    // Not keyed on pageType, so this initializer runs only on first composition; later pageType
    // changes reach the state through the effect below.
    val selectedChip =  remember { mutableIntStateOf(Utils.pageTypeToChip(pageType)) }
    val listState = rememberLazyListState()
    // Keep the selected chip in sync with the page type and scroll to it
    LaunchedEffect(pageType) {
        selectedChip.intValue = Utils.pageTypeToChip(pageType)
        // This suspends while animating, and a new pageType cancels this run and starts another.
        // The chip index is passed as the list item position, and positions count spacers too:
        // spacer 0, first chip 1, spacer 2, second chip 3, spacer 4, third chip 5, spacer 6.
        listState.animateScrollToItem(selectedChip.intValue)
    }

    LazyRow(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = UiKitSize.keyline_4),
            state = listState
    ) {

        item {
            Spacer(modifier = Modifier.width(UiKitSize.keyline_4))
        }

        item {
            // The callback runs before the selection updates locally, so the highlight moves at
            // once even if the caller never changes pageType; a later pageType change overrides it
            // through the effect.
            FilterChipComponent(
                id = "search_yellow_pages",
                isSelected = (selectedChip.intValue == Utils.YELLOW_PAGES_INDEX),
                text = stringResource(R.string.home_toggle_evroMex),
                onClick = {
                    onYellowPagesClick()
                    selectedChip.intValue = Utils.YELLOW_PAGES_INDEX
                },
            )
        }

        item {
            Spacer(modifier = Modifier.width(UiKitSize.keyline_4))
        }

        item {
            FilterChipComponent(
                    id = "search_white_pages",
                    isSelected = (selectedChip.intValue == Utils.WHITE_PAGES_INDEX),
                    text = stringResource(R.string.home_toggle_pagesblanches),
                    onClick = {
                        onWhitePagesClick()
                        selectedChip.intValue = Utils.WHITE_PAGES_INDEX
                    },
            )
        }

        item {
            Spacer(modifier = Modifier.width(UiKitSize.keyline_4))
        }

        item {
            FilterChipComponent(
                    id = "search_reversed_directory",
                    isSelected = (selectedChip.intValue == Utils.REVERSED_DIRECTORY_INDEX),
                    text = stringResource(R.string.inversed_directory),
                    onClick = {
                        onReversedDirectoryClick()
                        selectedChip.intValue = Utils.REVERSED_DIRECTORY_INDEX
                    },
            )
        }

        // This trailing spacer mirrors the leading one, giving the last chip the same end margin
        // when the row is scrolled fully.
        item {
            Spacer(modifier = Modifier.width(UiKitSize.keyline_4))
        }
    }
}


@Preview(showBackground = true)
@Composable
fun PreviewHomePageTabs() {
    TurquoiseTheme {

    }
}
