package com.priletro.presentation.scenes.localmap.listresponse

/**
 * Click on the "add schedule" link of the card at position.
 */
fun interface AddScheduleListener {
    fun onClick(position: Int)
}
