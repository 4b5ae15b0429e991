package com.priletro.presentation.utils.view

import com.priletro.presentation.scenes.localmap.listresponse.FavoriteItemClickListener

/**
 * Lets an adapter be handed a FavoriteItemClickListener after it has been constructed.
 */
interface FavoriteClickableAdapter {
    fun setFavoriteListener(listener: FavoriteItemClickListener)
}
