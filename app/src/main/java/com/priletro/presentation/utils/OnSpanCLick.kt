package com.priletro.presentation.utils

/**
 * Represents span elements that can be clickable.
 */
interface OnSpanCLick {
    /**
     * On click event for a given span.
     */
    fun onClick()
}
