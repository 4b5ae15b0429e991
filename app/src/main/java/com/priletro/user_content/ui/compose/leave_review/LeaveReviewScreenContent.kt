/*
 * Picks the body of the leave-review screen from the state, checking in a fixed order. A loading
 * spinner comes first, then a full-screen error when the detailed sheet failed, and otherwise the
 * form itself. The error view sits centered on the theme background and offers retry through the
 * given callback. Every form callback and the keyboard controller pass straight through to the
 * form, together with the scaffold padding.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import ui.compose.ErrorLayout
import ui.compose.IdErrorLayout
import ui.compose.ProgressScreen
import ui.compose.model.ErrorUiModel

internal class LeaveReviewScreenContent(
    private val state: LeaveReviewState,
    private val onGlobalRatingChanged: (Int) -> Unit,
    private val onDateChanged: (String) -> Unit,
    private val onContributorRatingChanged: (String, Int) -> Unit,
    private val onReviewChanged: (String) -> Unit,
    private val onValidateReviewClicked: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val onCharterClick: () -> Unit,
    private val onCheckChanged: (Boolean) -> Unit,
    private val onPersonalDataClick: () -> Unit,
    private val onScrollListener: () -> Unit,
    private val onRetryClick: () -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Order matters: loading wins even when an error is also set, so the error appears only
        // once loading has ended.
        when {
            state.isLoadingVisible -> ProgressScreen()
            state.getDetailedSheetUiError != null -> {
                // With propagateMinConstraints false, the error layout keeps its own size instead
                // of being stretched to fill the box, so the center alignment has an effect.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = MaterialTheme.colors.background),
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = false
                ) {
                    // The !! reads rely on the branch condition having just found the error
                    // non-null. Fixed string identifiers tag the layout, image, title and message.
                    ErrorLayout(
                        errorUiModel = ErrorUiModel(
                            state.getDetailedSheetUiError!!.image,
                            state.getDetailedSheetUiError!!.title,
                            state.getDetailedSheetUiError!!.message
                        ),
                        id = IdErrorLayout(
                            idLayout = "leave_review_error_layout",
                            idImage = "leave_review_error_image",
                            idTitle = "leave_review_error_title",
                            idMessage = "leave_review_error_message"
                        ),
                        onRetryClick =onRetryClick
                    )
                }
            }
            else -> {
                // The padding values reach only this branch; the spinner and the error view ignore
                // them.
                LeaveReviewForm(
                    values = paddingValues,
                    state = state,
                    onGlobalRatingChanged = onGlobalRatingChanged,
                    onDateChanged = onDateChanged,
                    onContributorRatingChanged = onContributorRatingChanged,
                    onReviewChanged = onReviewChanged,
                    onValidateReviewClicked = onValidateReviewClicked,
                    keyboardController = keyboardController,
                    onCharterClick = onCharterClick,
                    onCheckChanged = onCheckChanged,
                    onPersonalDataClick =onPersonalDataClick,
                    onScrollListener =onScrollListener
                )
            }
        }
    }
}
