package com.priletro.presentation.scenes.localmap.listresponse

/**
 * Click on the CqLr banner of the list.
 */
fun interface CqLrClickListener {
    fun onClick()
}
