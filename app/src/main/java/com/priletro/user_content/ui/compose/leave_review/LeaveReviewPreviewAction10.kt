/*
 * Provides one shared no-argument callback that does nothing and returns Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewPreviewAction10 : () -> Unit {
    override fun invoke() = Unit
}
