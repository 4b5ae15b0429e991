package com.priletro.presentation.scenes.localmap.listresponse

/**
 * An item of the list gained the focus.
 */
fun interface OnItemFocusChangeListener {
    fun onItemFocused()
}
