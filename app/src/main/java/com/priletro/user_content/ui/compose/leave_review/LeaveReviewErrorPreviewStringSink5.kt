/*
 * Provides one shared callback that takes a String, ignores it, and returns Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewErrorPreviewStringSink5 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
