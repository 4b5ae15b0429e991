/*
 * Holds a composable that renders LeavePreciseReviewsComponent with two fixed ratings and a change
 * handler that ignores both of its arguments.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.runtime.Composable
import kotlin.collections.listOf

val leavePreciseReviewsPreview : @Composable () -> Unit = ComposableLambda(
    -1056438470,
    {
        LeavePreciseReviewsComponent(
            reviews = listOf(
                ReviewRatingUiState(
                    description = "Note globale",
                    selectedPoint = 2,
                    isRequired = true,
                    isEnable = false
                ),
                ReviewRatingUiState(
                    description = "Note précision",
                    selectedPoint = 3,
                    isRequired = true,
                    isEnable = true
                )
            ),
            onPreciseRatingChanged = { _, _ -> /*no-op*/ }
        )
    },
)
