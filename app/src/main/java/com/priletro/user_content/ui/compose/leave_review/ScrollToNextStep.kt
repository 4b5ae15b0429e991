/*
 * Animates the list to the state's next step, falling back to the top when it is unset.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollToNextStep(
    private val listState: LazyListState,
    private val state: LeaveReviewState
) {
    suspend operator fun invoke() {
        listState.animateScrollToItem(state.nextStepIndex ?: 0)
    }
}
