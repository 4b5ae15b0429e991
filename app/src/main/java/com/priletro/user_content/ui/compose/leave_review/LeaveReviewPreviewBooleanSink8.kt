/*
 * Provides one shared callback that takes a Boolean, discards it, and returns Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewPreviewBooleanSink8 : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = Unit
}
