/*
 * Provides one shared callback that takes a String, discards it, and returns Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewPreviewStringSink2 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
