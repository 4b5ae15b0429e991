/*
 * Provides one shared no-argument callback that returns Unit without any other effect.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewPreviewAction6 : () -> Unit {
    override fun invoke() = Unit
}
