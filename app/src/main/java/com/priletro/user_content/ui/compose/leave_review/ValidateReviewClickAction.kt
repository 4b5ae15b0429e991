/*
 * Runs review validation first and then hides the software keyboard; with a null keyboard
 * controller only the validation callback runs.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ValidateReviewClickAction(
    private val onValidateReviewClicked: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
) {
    operator fun invoke() {
        onValidateReviewClicked()
        keyboardController?.hide()
    }
}
