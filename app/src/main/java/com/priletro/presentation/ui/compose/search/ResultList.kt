/*
 * Shows search autocompletion suggestions in a lazy column, picking one row layout for each
 * suggestion subtype and passing clicks and history deletions back to the caller. The column
 * attaches a nested scroll connection built by rememberScrollConnection. On each pre-scroll event,
 * that connection records the latest non-zero vertical direction and reports whether it is up.
 * ResultList wraps the caller's direction callback so that each report also hides the software
 * keyboard before the caller is told.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.domain.resources.models.HistoryType
import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.FavouriteCityUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.HistoryUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.NearMeUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.ProUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.WhereUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.WhoWhatUiModel
import com.priletro.ui.R as UiR
import ui.theme.TurquoiseTheme
import ui.theme.UiKitSize

/**
 * Renders autoCompletionList in order. Item hash codes serve as lazy keys, so the list must not
 * hold two entries with equal hash codes, because LazyColumn requires distinct keys. Row position
 * alone decides whether a divider is drawn.
 */
@Composable
fun ResultList(
    modifier: Modifier = Modifier,
    autoCompletionList: List<AutoCompletionUiModel>,
    onDeleteHistoryClicked: (HistoryUiModel) -> Unit,
    onAutoCompletionItemClicked: (AutoCompletionUiModel) -> Unit,
    onScrollingUpDirection: (isScrollingUp: Boolean) -> Unit
) {

    // This is null when no keyboard controller is available; the safe call below then skips hiding
    // the keyboard and still forwards the direction.
    val softwareKeyboard = LocalSoftwareKeyboardController.current
    // Remembered so that scroll position survives recomposition; this same state instance is the
    // key under which the scroll connection is remembered.
    val listState = rememberLazyListState()
    // The connection calls this on every pre-scroll event, not only when the direction changes, so
    // the keyboard is hidden as soon as the list is dragged, even if the reported flag stays the
    // same.
    val updatedOnScrollingUpDirection = { isScrollingUp: Boolean ->
        softwareKeyboard?.hide()
        onScrollingUpDirection(isScrollingUp)
    }

    val listScrollConnection =
        listState.rememberScrollConnection(updatedOnScrollingUpDirection)

    // The connection only observes scroll and consumes none of it, so the column still scrolls by
    // the full amount of each drag.
    LazyColumn(
        modifier = modifier
            .padding(bottom = UiKitSize.keyline_12)
            .nestedScroll(listScrollConnection)
            .semantics {
                // For testing purpose
                testTagsAsResourceId = true
            },
        state = listState

    ) {
        // Divider example: with three suggestions, indices 0 and 1 get a divider and index 2 does
        // not. Positions count every entry, including those the else branch renders as nothing, so
        // an unhandled last entry leaves a divider under the row before it.
        items(count = autoCompletionList.size, key = { index -> autoCompletionList[index].hashCode() }) { index ->
            when (val autoCompletionUiModel = autoCompletionList[index]) {
                is HistoryUiModel -> {
                    // History rows get a different test tag when historyType is PRO, so UI tests
                    // can tell the two kinds apart; both kinds share the same row composable and
                    // the same delete and click callbacks.
                    AnimatedHistoryItem(
                        modifier = Modifier
                            .animateItem()
                            .testTag(
                                if (autoCompletionUiModel.historyType == HistoryType.PRO) "search_pro_history_item" else "search_history_item"
                            ),
                        item = autoCompletionUiModel,
                        isNotLastItem = index != autoCompletionList.size - 1,
                        onDeleteHistoryClicked = onDeleteHistoryClicked,
                        onAutoCompletionItemClicked = onAutoCompletionItemClicked,
                    )
                }

                is WhoWhatUiModel -> {
                    // triggerSearch switches both icons: true gives the grey search icon plus a
                    // trailing icon, and false gives the tilted arrow with no trailing icon.
                    AutoCompletionItem(
                        modifier = Modifier
                            .animateItem()
                            .testTag("search_what_auto_completion_item"),
                        leadIconResource = if (autoCompletionUiModel.triggerSearch) UiR.drawable.ic_grey_search else R.drawable.ic_arrow_tilted,
                        leadIconTint = MaterialTheme.colors.onSurface.copy(alpha = .54f),
                        leadIconDescription = stringResource(id = R.string.vocal_who_what_item),
                        htmlLabel = autoCompletionUiModel.htmlLabel,
                        trailingIconResource = if (autoCompletionUiModel.triggerSearch) UiR.drawable.ic_trailing else null,
                        trailingIconTint = MaterialTheme.colors.onSurface.copy(alpha = .54f),
                        isDividerVisible = index != autoCompletionList.size - 1,
                        onItemClicked = {
                            onAutoCompletionItemClicked(autoCompletionUiModel)
                        }
                    )
                }

                is ProUiModel -> AutoCompletionItem(
                    modifier = Modifier
                        .animateItem()
                        .testTag("search_pro_item"),
                    isPro = true,
                    visual = autoCompletionUiModel.visual,
                    htmlLabel = autoCompletionUiModel.htmlLabel,
                    additionalText = autoCompletionUiModel.address,
                    leadIconResource = UiR.drawable.ic_store_mall_directory,
                    leadIconTint = MaterialTheme.colors.onSurface.copy(alpha = .54f),
                    trailingIconResource = UiR.drawable.ic_trailing,
                    trailingIconTint = MaterialTheme.colors.onSurface.copy(alpha = .54f),
                    isDividerVisible = index != autoCompletionList.size - 1,
                    onItemClicked = {
                        onAutoCompletionItemClicked(autoCompletionUiModel)
                    }
                )

                is NearMeUiModel -> AutoCompletionItem(
                    modifier = Modifier
                        .animateItem()
                        .testTag("search_near_me_item"),
                    leadIconResource = UiR.drawable.ic_near_me_filled,
                    leadIconTint = MaterialTheme.colors.primaryVariant.copy(alpha = .54f),
                    label = stringResource(id = R.string.use_location),
                    trailingIconResource = if (autoCompletionUiModel.triggerSearch) UiR.drawable.ic_trailing else null,
                    trailingIconTint = MaterialTheme.colors.onSurface.copy(alpha = .54f),
                    isDividerVisible = index != autoCompletionList.size - 1,
                    onItemClicked = {
                        onAutoCompletionItemClicked(autoCompletionUiModel)
                    }
                )

                is FavouriteCityUiModel -> AutoCompletionItem(
                    modifier = Modifier
                        .animateItem()
                        .testTag("search_favourite_city_item"),
                    leadIconResource = R.drawable.ic_autocomplete_city,
                    leadIconTint = MaterialTheme.colors.primaryVariant.copy(alpha = .54f),
                    label = autoCompletionUiModel.label,
                    leadIconDescription = stringResource(id = R.string.vocal_favorite_city_item),
                    trailingIconResource = if (autoCompletionUiModel.triggerSearch) UiR.drawable.ic_trailing else null,
                    trailingIconTint = MaterialTheme.colors.onSurface.copy(alpha = .54f),
                    isDividerVisible = index != autoCompletionList.size - 1,
                    onItemClicked = {
                        onAutoCompletionItemClicked(autoCompletionUiModel)
                    }
                )

                is WhereUiModel -> {
                    // Unlike the who/what row, this lead icon is the tilted arrow whatever
                    // triggerSearch is; only the trailing icon depends on it.
                    AutoCompletionItem(
                        modifier = Modifier
                            .animateItem()
                            .testTag("search_where_auto_completion_item"),
                        leadIconResource = R.drawable.ic_arrow_tilted,
                        leadIconTint = MaterialTheme.colors.onSurface.copy(alpha = .54f),
                        leadIconDescription = stringResource(id = R.string.vocal_who_what_item),
                        htmlLabel = autoCompletionUiModel.htmlLabel,
                        trailingIconResource = if (autoCompletionUiModel.triggerSearch) UiR.drawable.ic_trailing else null,
                        trailingIconTint = MaterialTheme.colors.onSurface.copy(alpha = .54f),
                        isDividerVisible = index != autoCompletionList.size - 1,
                        onItemClicked = {
                            onAutoCompletionItemClicked(autoCompletionUiModel)
                        }
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Builds a connection that watches vertical scroll without consuming any of it. The connection is
 * remembered per LazyListState, so a new state instance yields a new connection.
 */
@Composable
fun LazyListState.rememberScrollConnection(onScrollingUpDirection: (isScrollingUp: Boolean) -> Unit): NestedScrollConnection {
    // Last non-NONE scroll direction, kept between scroll events
    var lastScrollDirection = remember { ScrollDirection.NONE }
    // The object below captures lastScrollDirection. Because the object is remembered, it keeps
    // using the variable from the composition that created it, so the direction carries over from
    // one scroll event to the next.
    return remember(this) {
        object : NestedScrollConnection {
            /**
             * The source is never checked, so drag and fling deltas are treated the same way.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Only the vertical component counts; horizontal movement never changes the
                // reported direction.
                val deltaY = available.y
                // Worked mapping: a delta of 8f gives DOWN, -12f gives UP, and 0f gives NONE.
                val scrollDirection = when {
                    deltaY > 0 -> ScrollDirection.DOWN
                    deltaY < 0 -> ScrollDirection.UP
                    else -> ScrollDirection.NONE
                }
                // Zero deltas keep the previous direction. For example, after -12f marks UP, a
                // following 0f event still reports true.
                if (scrollDirection != ScrollDirection.NONE) {
                    lastScrollDirection = scrollDirection
                }
                // Called on every event and true only when the last non-zero delta was negative.
                // Before any non-zero delta arrives, the stored value is NONE, so the report is
                // false.
                onScrollingUpDirection(lastScrollDirection == ScrollDirection.UP)
                // The default implementation returns Offset.Zero, leaving the whole delta for the
                // list to scroll.
                return super.onPreScroll(available, source)
            }
        }
    }
}

/**
 * Preview with an empty list and no-op callbacks, so it shows only the empty padded column inside
 * TurquoiseTheme.
 */
@Preview
@Composable
fun ResultListPreview() {
    TurquoiseTheme() {
        val context = LocalContext.current
        ResultList(
            modifier = Modifier,
            autoCompletionList = emptyList(),
            onDeleteHistoryClicked = {},
            onAutoCompletionItemClicked = {},
            onScrollingUpDirection = {}
        )
    }
}
