/*
 * Holds a composable rendering HealthReviewFooter with a plain Modifier and empty handlers for the
 * call, email and etiquette buttons.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val healthReviewFooterPreview : @Composable () -> Unit = ComposableLambda(
    96757559,
    {
        HealthReviewFooter(
            modifier = Modifier,
            onCallButtonClicked = {},
            onEmailButtonClicked = {},
            onEtiquetteButtonClicked = { }
        )
    },
)
