package com.priletro.presentation.utils.view

import com.priletro.presentation.scenes.localmap.listresponse.LeaveReviewListener

/**
 * Lets an adapter be handed a LeaveReviewListener after it has been constructed.
 */
interface LeaveReviewClickableAdapter {
    fun setLeaveReviewListener(listener: LeaveReviewListener)
}
