package com.priletro.presentation.scenes.localmap.listresponse

/**
 * The list was scrolled to its last item.
 */
fun interface OnScrollToEnd {
    fun invoke()
}
