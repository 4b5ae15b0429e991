/*
 * Provides one shared no-argument callback whose call has no effect and yields Unit.
 */
package com.priletro.user_content.ui.compose.leave_review

private object LeaveReviewErrorPreviewAction7 : () -> Unit {
    override fun invoke() = Unit
}
