/*
 * Provides one shared callback that takes a String and an Int and discards both.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewPreviewStringIntSink4 : (String, Int) -> Unit {
    override fun invoke(first: String, second: Int) = Unit
}
