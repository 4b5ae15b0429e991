/*
 * Holds a composable that draws the feedback_hint string resource as a single Text styled from the
 * current MaterialTheme.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.priletro.user_content.R

val editInputHintText : @Composable () -> Unit = ComposableLambda(
    -499956858,
    {
        // Color and typography are read from MaterialTheme when this runs, so the text takes
        // onSurface and body1 from whichever theme encloses it.
        Text(
            text = stringResource(R.string.feedback_hint),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1,
        )
    },
)
