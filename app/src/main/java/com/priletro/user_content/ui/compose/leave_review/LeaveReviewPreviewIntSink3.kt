/*
 * Provides one shared callback that takes an Int, ignores it, and returns Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewPreviewIntSink3 : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
