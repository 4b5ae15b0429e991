package com.priletro.presentation.scenes.localmap.listresponse

/**
 * Click on the super pro badge of a card.
 */
fun interface SuperProClickListener {
    fun onClick()
}
