/*
 * Provides one shared no-argument callback with no effect, always returning Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewPreviewAction9 : () -> Unit {
    override fun invoke() = Unit
}
