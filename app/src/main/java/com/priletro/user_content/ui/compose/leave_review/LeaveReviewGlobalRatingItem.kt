/*
 * Renders the overall rating control as a lazy list item, passing the state's global rating in and
 * sending each rating change straight to the callback.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LeaveReviewGlobalRatingItem(
    private val state: LeaveReviewState,
    private val onGlobalRatingChanged: (Int) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        LeaveReviewComponent(
            review = state.globalReviewRating,
            onRatingChanged = onGlobalRatingChanged,
        )
    }
}
