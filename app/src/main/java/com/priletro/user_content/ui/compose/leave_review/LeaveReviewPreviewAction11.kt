/*
 * Provides one shared no-argument callback whose call changes nothing and yields Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewPreviewAction11 : () -> Unit {
    override fun invoke() = Unit
}
