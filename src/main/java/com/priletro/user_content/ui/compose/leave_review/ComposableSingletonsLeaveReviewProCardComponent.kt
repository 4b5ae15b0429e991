/*
 * Defines three composables: one draws the filled AccountCircle icon by itself, and two render
 * ProLeaveReviewCardComponent with the same label and activity, once with an image URL and once
 * with null. The icon composable does not call the card component at all.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ui.theme.UiKitSize

val proLeaveReviewCardPreview : @Composable () -> Unit = ComposableLambda(
    -241654114,
    {
        // A null contentDescription marks the icon as decorative; its size comes from
        // UiKitSize.keyline_14 and its tint is the theme background color at 54 percent alpha.
        Icon(
            imageVector = Icons.Filled.AccountCircle,
            contentDescription = null,
            modifier = Modifier
                .size(UiKitSize.keyline_14),
            tint = MaterialTheme.colors.background.copy(alpha = 0.54f)
        )
    },
)

val proLeaveReviewCardWithImagePreview : @Composable () -> Unit = ComposableLambda(
    878443585,
    {
        ProLeaveReviewCardComponent(
            proLabel = "Label",
            activityName = "Activity",
            proImageUrl = "https://media.example/photos/sample-pro.jpg"
        )
    },
)

val proLeaveReviewCardWithoutImagePreview : @Composable () -> Unit = ComposableLambda(
    1156634497,
    {
        // Same arguments as the version above except a null proImageUrl, so the two show the card
        // with and without a URL.
        ProLeaveReviewCardComponent(
            proLabel = "Label",
            activityName = "Activity",
            proImageUrl = null
        )
    },
)
