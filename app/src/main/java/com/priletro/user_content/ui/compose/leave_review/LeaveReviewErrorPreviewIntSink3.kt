/*
 * Provides one shared callback that takes an Int, discards it, and returns Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewErrorPreviewIntSink3 : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
