package com.priletro.presentation.scenes.localmap.listresponse

/**
 * Click on the favorite toggle of a card.
 */
fun interface FavoriteItemClickListener {
    fun onClick(item: ResponseListItem)
}
