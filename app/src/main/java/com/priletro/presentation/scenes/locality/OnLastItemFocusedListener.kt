package com.priletro.presentation.scenes.locality

/**
 * The last item of a horizontal list got the focus.
 */
fun interface OnLastItemFocusedListener {
    fun onLastItemFocused()
}
