package com.priletro.presentation.scenes.localmap.search

/**
 * The search key of the soft keyboard was pressed in a search field.
 */
fun interface OnSearchKeyClicked {
    fun onClick()
}
