/*
 * Provides one shared callback that takes a String, ignores it, and yields Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewPreviewStringSink5 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
