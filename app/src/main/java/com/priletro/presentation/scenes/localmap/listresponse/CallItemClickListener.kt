package com.priletro.presentation.scenes.localmap.listresponse

/**
 * Click on the call button of a card.
 */
fun interface CallItemClickListener {
    fun onClick(item: ResponseListItem)
}
