/*
 * Provides one shared no-argument callback that does nothing when invoked and returns Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewErrorPreviewAction9 : () -> Unit {
    override fun invoke() = Unit
}
