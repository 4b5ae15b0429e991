/*
 * Holds a composable that renders LeaveReviewHeaderComponent with fixed prompt, pro label,
 * activity name and image URL strings.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.runtime.Composable

val leaveReviewHeaderPreview : @Composable () -> Unit = ComposableLambda(
    954251285,
    {
        LeaveReviewHeaderComponent(
            requestRatingMessage = "Que pensez-vous de ce professionnel ?",
            proLabel = "Pro",
            activityName = "Activity",
            proImageUrl = ""
        )
    },
)
