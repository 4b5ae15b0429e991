/*
 * Provides one shared callback that takes a Boolean, ignores it, and returns Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewErrorPreviewBooleanSink8 : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = Unit
}
