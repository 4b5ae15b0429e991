/*
 * Holds every value and callback the search screen needs and renders them on invoke as one
 * full-screen Box. Inside it, a Column stacks the optional search-type selector, the "what" and
 * "where" inputs, a caption, a loading-bar slot and a divider, then whichever of the empty view,
 * no-result view, what list, where list and suggestions the state flags call for. A footer is
 * drawn over the Column. Text edits, focus changes, clicks and searches go straight to the
 * constructor callbacks, so the caller owns all state updates. The class itself writes only
 * isSearchTypeHidden, from the what list's scroll callback.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.HistoryUiModel
import com.priletro.presentation.scenes.localmap.search.SearchErrorType
import com.priletro.presentation.scenes.localmap.search.state.ResultWhatState
import com.priletro.presentation.scenes.localmap.search.state.ResultWhereState
import com.priletro.presentation.scenes.localmap.search.state.SearchState
import com.priletro.presentation.scenes.localmap.search.state.SuggestionState

import ui.theme.UiKitSize
import ui.theme.YellowTheme

/**
 * The two field texts and searchState are captured as plain values, so new text needs a new
 * instance. The flags are State objects whose value is read during composition, so changing them
 * recomposes without rebuilding the class.
 */
internal class SearchFormLambda(
  private val onFocusWhatChanged: (Boolean) -> Unit,
  private val whatField : String,
  private val searchState : SearchState,
  private val onWhatChange: (String) -> Unit,
  private val onWhatEndIconClicked: () -> Unit,
  private val whatFieldFocusRequester: FocusRequester,
  private val onSearchClicked: () -> Unit,
  private val resultWhatState: ResultWhatState,
  private val onDeleteHistoryClicked: (HistoryUiModel) -> Unit,
  private val onAutoCompletionItemClicked: (AutoCompletionUiModel) -> Unit,
  private val isSearchTypeHidden: MutableState<Boolean>,
  private val onYellowPagesClick: () -> Unit,
  private val onWhitePagesClick: () -> Unit,
  private val onReversedDirectoryClick: () -> Unit,
  private val onFocusWhereChanged: (Boolean) -> Unit,
  private val whereField : String,
  private val onWhereChange: (String) -> Unit,
  private val onWhereEndIconClicked: () -> Unit,
  private val whereFocusRequester: FocusRequester,
  private val showWhatResultList: MutableState<Boolean>,
  private val showWhereResultList: MutableState<Boolean>,
  private val displaySuggestions: State<Boolean>,
  private val resultWhereState: ResultWhereState,
  private val suggestionState: SuggestionState,
  private val onSuggestionItemClicked: () -> Unit
  ) {

  /**
   * paddingValues is applied on top of the navigation-bar inset, so the content is inset by both.
   */
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    // The outer Box lets SearchFooter receive this BoxScope and place itself over the Column.
    Box(
      modifier = Modifier.fillMaxSize()
    ) {
      // The background comes before both paddings, so the surface colour also fills the area under
      // the navigation bar while the content is pushed inward.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .background(color = MaterialTheme.colors.surface)
          .navigationBarsPadding()
          .padding(paddingValues = paddingValues)
      ) {
        // The search-type selector shows only while isSearchTypeHidden is false; the result lists
        // set this flag as they scroll (true scrolling up), so they hide or restore the selector.
        AnimatedVisibility(visible = !isSearchTypeHidden.value) {
          SearchTypeContent(
            searchState = searchState,
            onIconRessourceYellowPagesClick = onYellowPagesClick,
            onIconResourceWhitePagesClick = onWhitePagesClick,
            onIconResourceReverseClick = onReversedDirectoryClick
          )
        }
        // Prefix, hint and keyboard type all come from searchState, so switching the page type
        // reshapes this field. The keyboard search action calls the same onSearchClicked as the
        // footer.
        InputEditText(
          modifier = Modifier
            .padding(horizontal = UiKitSize.keyline_4)
            .onFocusChanged { onFocusWhatChanged(it.isFocused) },
          id = "searchWhatFieldText",
          text = whatField,
          prefixText = searchState.prefixHint,
          hint = searchState.whatHint,
          keyboardType = searchState.keyboardType,
          onTextChange = onWhatChange,
          onDeleteIconClick = onWhatEndIconClicked,
          focusRequester = whatFieldFocusRequester,
          onSearch = onSearchClicked,
          pageType = searchState.pageType
        )

        // The "where" field is hidden for numeric (phone number) searches
        AnimatedVisibility(
          visible = searchState.keyboardType != KeyboardType.Number
          ) {
          // Arguments are passed by position, so their order must match WhereField's parameters.
          // The keyboard search action here also calls onSearchClicked.
          WhereField(
            onFocusWhereChanged,
            whereField,
            searchState,
            onWhereChange,
            onWhereEndIconClicked,
            whereFocusRequester,
            onSearchClicked)
        }
        // This caption is always shown, whatever the search type.
        Text(
          text = stringResource(R.string.search_mandatory),
          modifier = Modifier.padding(
            start = UiKitSize.keyline_8,
            top = UiKitSize.keyline_2
          ),
          color = MaterialTheme.colors.onSurface,
          style = MaterialTheme.typography.caption
        )

        Spacer(modifier = Modifier.height(UiKitSize.keyline_4))
        // This Box has a fixed keyline_1 height, so the space is reserved whether or not the
        // progress bar is showing and the content below does not shift.
        Box(modifier = Modifier
          .fillMaxWidth()
          .height(UiKitSize.keyline_1)
        ) {
          // The bar depends only on the what-side loading flag; nothing from resultWhereState is
          // checked here.
          if (resultWhatState.isLoadingVisible) {
            LinearProgressIndicator(
              modifier = Modifier
                .fillMaxWidth()
                .height(UiKitSize.keyline_1)
                .testTag("search_progress_bar")
            )
          } else {
            // Fills the reserved slot while nothing is loading.
            Spacer(modifier = Modifier.fillMaxSize())
          }
        }

        // A 1dp divider drawn in onSurface at 14% alpha.
        Spacer(
          modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = MaterialTheme.colors.onSurface.copy(alpha = 0.14f))
        )
        // EmptyContent receives true whenever any of the what list, the where list, the
        // suggestions or the reversed directory's no-result view is visible.
        val noReversedResult = suggestionState.errorType == SearchErrorType.REVERSED_DIRECTORY_NO_RESULT
        EmptyContent(
          isContentNotEmpty = showWhatResultList.value
              || showWhereResultList.value
              || displaySuggestions.value
              || noReversedResult,
          searchState
        )
        // Shows suggestionHint for that error only, and appears without the fade used by the where
        // list and suggestions.
        if (noReversedResult) NoReversedDirectoryResult(suggestionState.suggestionHint)

        // The what list appears and disappears at once, unlike the where list and suggestions,
        // which fade.
        if (showWhatResultList.value) {
          // The lambdas forward each item unchanged to the constructor callbacks. Scroll direction
          // is written straight into the shared isSearchTypeHidden flag.
          ResultList(
            modifier = Modifier.testTag("search_what_result_list"),
            autoCompletionList = resultWhatState.autoCompletionWhatList,
            onDeleteHistoryClicked = { historyUiModel ->
              onDeleteHistoryClicked(historyUiModel)
            },
            onAutoCompletionItemClicked = { autoCompletionUiModel ->
              onAutoCompletionItemClicked(autoCompletionUiModel)
            },
            onScrollingUpDirection
              = { isSearchTypeHidden.value = it }
          )
        }

        // Fades in and out as showWhereResultList changes.
        AnimatedVisibility(
          visible = showWhereResultList.value,
          enter = fadeIn(),
          exit = fadeOut()
          ) {
          // WhereResults gets the same isSearchTypeHidden state the what list writes to, so both share
          // one flag.
          WhereResults(
            resultWhereState,
            onDeleteHistoryClicked,
            onAutoCompletionItemClicked,
            isSearchTypeHidden
          )
        }
        // Fades in and out as displaySuggestions changes.
        AnimatedVisibility(
          visible = displaySuggestions.value,
          enter = fadeIn(),
          exit = fadeOut()
        ) {
          // The click callback takes no argument, so the clicked suggestion is not passed on from
          // here.
          Suggestions(suggestionState, onSuggestionItemClicked)
        }
      }
      // Only the footer is wrapped in YellowTheme; the Column above uses the surrounding
      // MaterialTheme colours.
      YellowTheme {
        // The footer is emitted after the Column in the same Box, so it is drawn on top of it. It
        // shares onSearchClicked with both input fields.
        SearchFooter(
          this@Box,
          searchState,
          onSearchClicked
        )
      }
    }
  }
}
