/*
 * Provides one shared no-argument callback whose invocation has no effect and returns Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewPreviewAction1 : () -> Unit {
    override fun invoke() = Unit
}
