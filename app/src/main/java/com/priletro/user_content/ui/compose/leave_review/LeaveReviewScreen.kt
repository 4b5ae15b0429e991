/*
 * Builds the leave-review screen: a themed Scaffold whose top bar and body are built as objects
 * and then invoked, with the keyboard controller and all callbacks passed through unchanged. The
 * form body is a LazyColumn of review items, each a small object invoked inside its LazyItemScope.
 * The date field and date picker share two pieces of local state: whether the dialog is open and
 * the shown date, which is kept in step with the incoming state. Vertical scroll deltas reaching
 * the list are reported through a nested scroll connection, and a non-null next-step index
 * triggers a scroll coroutine. Two previews render the screen with and without a detailed-sheet
 * error.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.ui.R
import kotlinx.coroutines.launch
import ui.theme.AppTheme
import ui.theme.StatusBarColor
import ui.theme.UiKitSize
import ui.theme.YellowTheme

@Composable
fun LeaveReviewScreen(
    state: LeaveReviewState,
    onBackClick: () -> Unit,
    onDateChanged: (String) -> Unit,
    onGlobalRatingChanged: (Int) -> Unit,
    onContributorRatingChanged: (String, Int) -> Unit,
    onReviewChanged: (String) -> Unit,
    onPersonalDataClick: () -> Unit,
    onCharterClick: () -> Unit,
    onCheckChanged: (Boolean) -> Unit,
    onValidateReviewClicked: () -> Unit,
    onScrollListener: () -> Unit,
    onRetryClick: () -> Unit,

    ) {
    // Read once here and handed to both the toolbar and the content. It is nullable, so receivers
    // must handle a missing controller.
    val keyboardController = LocalSoftwareKeyboardController.current
    YellowTheme {
        // Uses the surface colour, the same colour the form paints behind its list, so the status
        // bar blends with the content.
        StatusBarColor(color = MaterialTheme.colors.surface)
        // The content lambda's PaddingValues (`it`) are forwarded so the body can inset itself
        // below the top bar.
        Scaffold(
            topBar = {
                LeaveReviewToolBar(
                    state,
                    onBackClick,
                    onValidateReviewClicked,
                    keyboardController
                )()
            },
            content = {
                LeaveReviewScreenContent(
                    state,
                    onGlobalRatingChanged,
                    onDateChanged,
                    onContributorRatingChanged,
                    onReviewChanged,
                    onValidateReviewClicked,
                    keyboardController,
                    onCharterClick,
                    onCheckChanged,
                    onPersonalDataClick,
                    onScrollListener,
                    onRetryClick
                )(it)
            })
    }
}

@Composable
internal fun LeaveReviewForm(
    values: PaddingValues,
    state: LeaveReviewState,
    onGlobalRatingChanged: (Int) -> Unit,
    onDateChanged: (String) -> Unit,
    onContributorRatingChanged: (String, Int) -> Unit,
    onReviewChanged: (String) -> Unit,
    onValidateReviewClicked: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
    onCharterClick: () -> Unit,
    onCheckChanged: (Boolean) -> Unit,
    onPersonalDataClick: () -> Unit,
    onScrollListener: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Shared by the date item and the date picker item: one can open the dialog and the other
    // reads the flag, so both must receive this same instance.
    val showDatePickerDialog = remember { mutableStateOf(false) }
    // Plain remember keeps only the first value of state.experienceDate; the LaunchedEffect below
    // copies in later values.
    val experienceDate = remember { mutableStateOf(state.experienceDate) }
    val listState = rememberLazyListState()

    // The wrapper is rebuilt only when the onScrollListener reference changes, so recompositions
    // with the same callback reuse one object.
    val scrollListener = remember(onScrollListener) {
        object : () -> Unit {
            override fun invoke() {
                onScrollListener()
            }
        }
    }
    // Keyed on listState only, so the connection keeps whichever scrollListener it received when
    // it was first created.
    val connection =
        rememberHasScrolled(state = listState, onHasScrolled = scrollListener)

    // Restarts whenever state.experienceDate changes and overwrites the local copy. For example,
    // if the state goes from "01-11-12" to a new date, both date items show the new value,
    // replacing any local edit.
    LaunchedEffect(key1 = state.experienceDate) {
        experienceDate.value = state.experienceDate
    }

    // The background is applied before navigationBarsPadding and padding(values), so the surface
    // colour also fills those inset areas. nestedScroll sits on the list itself, so it sees the
    // list's scroll deltas.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .nestedScroll(connection)
            .background(color = MaterialTheme.colors.surface)
            .navigationBarsPadding()
            .padding(values),
        state = listState,
        contentPadding = PaddingValues(bottom = UiKitSize.keyline_6),
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_6),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // `with` makes the item object's extension invoke() run in this LazyItemScope.
        item { with(LeaveReviewHeaderItem(state)) { invoke() } }
        item {
            with(LeaveReviewDateItem(experienceDate = experienceDate, showDatePickerDialog = showDatePickerDialog)) { invoke() }
        }
        item { with(LeaveReviewGlobalRatingItem(state = state, onGlobalRatingChanged = onGlobalRatingChanged)) { invoke() } }
        item {
            with(LeaveReviewDatePickerItem(
                state = state,
                onDateChanged = onDateChanged,
                showDatePickerDialog = showDatePickerDialog,
                experienceDate = experienceDate
            )) { invoke() }
        }
        // Adds an item only when the list is non-empty. The column then has 7 items instead of 6,
        // shifting the text item from index 4 to 5 and the form item from 5 to 6.
        if (state.additionalReviewRatings.isNotEmpty())
            item {
                with(LeavePreciseReviewsItem(
                    state = state,
                    onContributorRatingChanged = onContributorRatingChanged
                )) { invoke() }
            }
        item {
            with(LeaveReviewTextItem(
                state = state,
                onReviewChanged = onReviewChanged,
            )) { invoke() }
        }
        item {
            // Invoked directly with the LazyItemScope as its argument, instead of through `with`
            // like the other items.
            LeaveReviewFormItemContent(
                state = state,
                onValidateReviewClicked = onValidateReviewClicked,
                keyboardController = keyboardController,
                onCharterClick = onCharterClick,
                onCheckChanged = onCheckChanged,
                onPersonalDataClick = onPersonalDataClick
            )(this)
        }
    }

    // The effect is in composition only while the index is non-null. Going 1 → null → 1 removes it
    // and adds it again, so the scroll runs a second time, while an unchanged index does not rerun
    // it.
    if (state.nextStepIndex != null) {
        LaunchedEffect(key1 = state.nextStepIndex) {
            // Launched in the remembered composable scope, not the effect's own scope, so a change
            // of key does not cancel a scroll that is already running.
            coroutineScope.launch {
                ScrollToNextStep(listState, state)()
            }
        }
    }
}

// Calls onHasScrolled whenever a vertical scroll reaches the list.
@Composable
private fun rememberHasScrolled(
    state: LazyListState,
    onHasScrolled: () -> Unit
) = remember(state) {
    object : NestedScrollConnection {

        /**
         * Runs for every scroll delta before the list consumes it, so one drag can call
         * onHasScrolled many times. Deltas with y equal to 0 (horizontal only) are ignored.
         */
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (available.y != 0f) {
                onHasScrolled()
            }
            // Returns the default pre-scroll result, consuming nothing, so the list still scrolls
            // normally.
            return super.onPreScroll(available, source)
        }
    }
}

@Composable
@Preview("LeaveReviewScreen")
private fun LeaveReviewScreenPreview() {
    // Has two additional ratings, so the precise-ratings item is included. The non-null
    // nextStepIndex of 1 also makes the scroll effect path reachable.
    val exampleState = LeaveReviewState(
        proLabel = "Pro Label",
        activityLabel = "Activity Label",
        globalReviewRating = ReviewRatingUiState(label = "Global Review", rating = 0, isMandatory = true, isError = false),
        additionalReviewRatings = listOf(
            ReviewRatingUiState(label = "More Review 1", rating = 0, isMandatory = true, isError = false),
            ReviewRatingUiState(label = "More Review 2", rating = 0, isMandatory = true, isError = false)
        ),
        experienceDate = "01-11-12",
        nextStepIndex = 1,
        reviewUiError = ReviewUiError(false, false, false, false)
    )
    // LeaveReviewScreen applies YellowTheme inside this AppTheme, so its own theme decides the
    // screen's colours.
    AppTheme() {
        LeaveReviewScreen(
            state = exampleState,
            onBackClick = { },
            onDateChanged = { },
            onGlobalRatingChanged = { },
            onContributorRatingChanged = { _, _ -> },
            onReviewChanged = {},
            onValidateReviewClicked = {},
            onCharterClick = {},
            onCheckChanged = {},
            onPersonalDataClick = {},
            onScrollListener = {},
            onRetryClick = {}
        )
    }
}

@Composable
@Preview("LeaveReviewScreen")
private fun LeaveReviewScreenErrorPreview() {
    // Matches the first preview's state except that getDetailedSheetUiError is set, with a
    // drawable and two string resources, so the two previews differ only in that error.
    val exampleNetworkErrorState = LeaveReviewState(
        proLabel = "Pro Label",
        activityLabel = "Activity Label",
        globalReviewRating = ReviewRatingUiState(label = "Global Review", rating = 0, isMandatory = true, isError = false),
        additionalReviewRatings = listOf(
            ReviewRatingUiState(label = "More Review 1", rating = 0, isMandatory = true, isError = false),
            ReviewRatingUiState(label = "More Review 2", rating = 0, isMandatory = true, isError = false)
        ),
        experienceDate = "01-11-12",
        nextStepIndex = 1,
        reviewUiError = ReviewUiError(false, false, false, false),
        getDetailedSheetUiError = GetDetailedSheetUiError(R.drawable.network_unavailable, R.string.network_error, R.string.network_error_message),
    )
    AppTheme() {
        LeaveReviewScreen(
            state = exampleNetworkErrorState,
            onBackClick = { },
            onDateChanged = { },
            onGlobalRatingChanged = { },
            onContributorRatingChanged = { _, _ -> },
            onReviewChanged = {},
            onValidateReviewClicked = {},
            onCharterClick = {},
            onCheckChanged = {},
            onPersonalDataClick = {},
            onScrollListener = {},
            onRetryClick = {}
        )
    }
}
