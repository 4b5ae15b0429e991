/*
 * Renders the review screen header as a lazy list item, with a localized title from the
 * presentation module's string resources and the labels and image URL read from the shared state.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.priletro.presentation.R

internal class LeaveReviewHeaderItem(
    private val state: LeaveReviewState,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        LeaveReviewHeaderComponent(
            title = stringResource(id = R.string.leave_review),
            proLabel = state.proLabel,
            activityLabel = state.activityLabel,
            imageUrl = state.imageUrl,
        )
    }
}
