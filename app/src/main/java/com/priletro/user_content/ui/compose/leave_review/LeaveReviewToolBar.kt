/*
 * Builds the leave-review top bar: a titled toolbar whose clear icon triggers back navigation. A
 * trailing send action submits the review and then hides the keyboard.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import ui.compose.ActionToolBar
import com.priletro.presentation.R as PresentationR
import com.priletro.ui.R as UiR

internal class LeaveReviewToolBar(
    private val state: LeaveReviewState,
    private val onBackClick: () -> Unit,
    private val onValidateReviewClicked: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?
) {
    @Composable
    operator fun invoke() {
        // The send label appears only when nothing is loading and no sheet error exists; otherwise
        // an empty label is passed.
        ActionToolBar(
            title = stringResource(id = PresentationR.string.leave_review_button),
            action = if (state.getDetailedSheetUiError == null && !state.isLoadingVisible) stringResource(
                id = PresentationR.string.Smooch_send
            ) else "",
            description = stringResource(id = PresentationR.string.back_previous),
            leadingIcon = UiR.drawable.ic_clear,
            backgroundColor = MaterialTheme.colors.surface,
            onLeadAction = onBackClick,
            onTrailingAction = {
                onValidateReviewClicked()
                keyboardController?.hide()
            }
        )
    }
}
