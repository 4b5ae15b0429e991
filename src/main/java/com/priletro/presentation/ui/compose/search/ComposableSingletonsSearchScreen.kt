/*
 * Creates one composable lambda once and reuses it to render SearchForm with fixed state and
 * handlers that do nothing. The what field is described by a SearchState holding the page type,
 * placeholder, label, ASCII keyboard and favourite-city where type. The what results are empty and
 * not in error, the where results hold two history entries, and the suggestion state has no error
 * type and an empty title.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.KeyboardType

import com.priletro.domain.resources.models.HistoryType
import com.priletro.presentation.scenes.home.PageType
import com.priletro.presentation.scenes.localmap.autocompletion.HistoryUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.WhereType
import com.priletro.presentation.scenes.localmap.search.SearchErrorType
import com.priletro.presentation.scenes.localmap.search.state.ResultWhatState
import com.priletro.presentation.scenes.localmap.search.state.ResultWhereState
import com.priletro.presentation.scenes.localmap.search.state.SearchState
import com.priletro.presentation.scenes.localmap.search.state.SuggestionState

// Cached composable lambdas for SearchScreen.
object `ComposableSingletons$SearchScreenKt` {
    /**
     * The false argument is the tracked flag, and the cast fixes the type as a no-argument
     * composable.
     */
    internal val lambda_1 = composableLambdaInstance(
        -941557157,
        false,
        @Composable {
            // The two HistoryUiModel entries differ only in their first, second and seventh
            // arguments, so the where list holds two distinct entries with different text that
            // share everything else. suggestion and favouriteCity are passed as plain strings next
            // to the state objects. Two separate FocusRequester objects are created, one for each
            // field. All fourteen callbacks are empty lambdas, so typing, focus changes, taps,
            // swipes and enter-key presses have no effect.
            SearchForm(
                whatState = SearchState(
                    pageType = PageType.YELLOW_PAGES,
                    placeholder = "Que recherchez-vous ?",
                    label = "Quoi * :",
                    keyboardType = KeyboardType.Ascii,
                    favouriteCity = WhereType.FAVORITE_CITY
                ),
                resultWhatState = ResultWhatState(error = false, list = emptyList()),
                resultWhereState = ResultWhereState(
                    list = listOf(
                        HistoryUiModel(
                            "cafeL07505601",
                            "cafe",
                            "",
                            HistoryType.USER_INPUT,
                            true,
                            "",
                            "cafe",
                            "",
                            "",
                            "cafeL07505600",
                            1707476826125,
                            "L07505600"
                        ),
                        HistoryUiModel(
                            "cafeL0750562",
                            "coiffeur",
                            "",
                            HistoryType.USER_INPUT,
                            true,
                            "",
                            "coiffeur",
                            "",
                            "",
                            "cafeL07505600",
                            1707476826125,
                            "L07505600"
                        )
                    )
                ),
                suggestionState = SuggestionState(
                    type = SearchErrorType.NONE,
                    title = ""
                ),
                suggestion = "Restaurant",
                favouriteCity = "Boulogne-Billancourt",
                whatFocusRequester = FocusRequester(),
                whereFocusRequester = FocusRequester(),
                onWhatChanged = {},
                onWhereChanged = {},
                onWhatFocusChanged = {},
                onWhereFocusChanged = {},
                onSearchClick = {},
                onTabClick = {},
                onSwipeRight = {},
                onSwipeLeft = {},
                onQuoiEnterKeyPressed = {},
                onWhereEnterKeyPressed = {},
                onWhatItemClick = {},
                onWhereItemClick = {},
                onWhereTrailingClick = {},
                onWhatTrailingClick = {}
            )
        }
    ) as @Composable () -> Unit
}
