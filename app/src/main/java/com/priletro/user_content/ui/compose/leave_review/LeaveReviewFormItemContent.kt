/*
 * Chooses the footer of a review form item from the state's health-regulated flag. The health
 * variant shows a consent checkbox, using the state's checked-error flag to mark it. The default
 * variant offers a personal-data link instead. In both variants, the validate action calls the
 * given callback and then hides the software keyboard when a controller is present.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class LeaveReviewFormItemContent(
    private val state: LeaveReviewState,
    private val onValidateReviewClicked: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val onCharterClick: () -> Unit,
    private val onCheckChanged: (Boolean) -> Unit,
    private val onPersonalDataClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only true selects the health footer; every other value takes the default branch.
        when (state.isHealthRegulated) {
            true -> {
                HealthReviewFooter(
                    isChecked = state.isHeathConsentChecked,
                    isError = state.reviewUiError.isCheckedError,
                    onValidateReviewClicked = {
                        onValidateReviewClicked()
                        keyboardController?.hide()
                    },
                    onCharterClick = onCharterClick,
                    onCheckChanged = onCheckChanged
                )
            }
            else -> {
                DefaultReviewFooter(
                    onValidateReviewClicked = {
                        onValidateReviewClicked()
                        keyboardController?.hide()
                    },
                    onPersonalDataClick = onPersonalDataClick
                )
            }
        }
    }
}
