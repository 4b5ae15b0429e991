package com.priletro.presentation.scenes.localmap.listresponse

/**
 * Click on "leave a review" of the card at position.
 */
fun interface LeaveReviewListener {
    fun onClick(position: Int)
}
