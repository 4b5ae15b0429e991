/*
 * Renders the per-criterion rating rows as a lazy list item, callable only within a LazyItemScope;
 * ratings come from the shared state, and each change is passed back with its code and value.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LeavePreciseReviewsItem(
    private val state: LeaveReviewState,
    private val onContributorRatingChanged: (String, Int) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        LeavePreciseReviewsComponent(
            reviews = state.additionalReviewRatings,
            onRatingChanged = { code, rating ->
                onContributorRatingChanged(code, rating)
            },
        )
    }
}
