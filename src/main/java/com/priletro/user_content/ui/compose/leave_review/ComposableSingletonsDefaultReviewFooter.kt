/*
 * Holds a composable that renders DefaultReviewFooter with a bare Modifier and empty call and
 * email callbacks, so taps do nothing.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val defaultReviewFooterPreview : @Composable () -> Unit = ComposableLambda(
    905607633,
    {
        DefaultReviewFooter(
            modifier = Modifier,
            onCallButtonClicked = {},
            onEmailButtonClicked = {}
        )
    },
)
