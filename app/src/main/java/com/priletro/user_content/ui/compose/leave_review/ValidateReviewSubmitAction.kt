/*
 * On submit, calls the validation callback and then hides the software keyboard; a null controller
 * leaves the keyboard step out.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ValidateReviewSubmitAction(
    private val onValidateReviewClicked: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
) {
    operator fun invoke() {
        onValidateReviewClicked()
        keyboardController?.hide()
    }
}
