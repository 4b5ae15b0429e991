/*
 * Renders the free-text comment field as a lazy list item; the state supplies the text, comment
 * error flag and health-regulated flag, and each edit goes to the review callback.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LeaveReviewTextItem(
    private val state: LeaveReviewState,
    private val onReviewChanged: (String) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        LeaveReviewFormInput(
            value = state.comment,
            isCommentError = state.reviewUiError.isCommentError,
            isHealthRegulated = state.isHealthRegulated,
            validateInput = onReviewChanged,
        )
    }
}
