/*
 * Defines two composables that render LeaveReviewComponent with the same description, selected
 * point and required flag, each with an empty rating callback.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.runtime.Composable

val leaveReviewPreview : @Composable () -> Unit = ComposableLambda(
    858022762,
    {
        // This one passes isEnable false with isPreciseRating true.
        LeaveReviewComponent(
            review = ReviewRatingUiState(
                description = "Note globale",
                selectedPoint = 2,
                isRequired = true,
                isEnable = false,
                isPreciseRating = true
            ),
            onRatingChanged = { }
        )
    },
)

/**
 * Differs from leaveReviewPreview only by isEnable true and isPreciseRating false, so the pair
 * shows the component under opposite settings of both flags.
 */
val leaveReviewWithRatingPreview : @Composable () -> Unit = ComposableLambda(
    81379674,
    {
        LeaveReviewComponent(
            review = ReviewRatingUiState(
                description = "Note globale",
                selectedPoint = 2,
                isRequired = true,
                isEnable = true,
                isPreciseRating = false
            ),
            onRatingChanged = { }
        )
    },
)
