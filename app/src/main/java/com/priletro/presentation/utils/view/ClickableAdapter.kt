package com.priletro.presentation.utils.view

/**
 * Lets an adapter be handed a callback after construction; the callback takes an Int.
 */
interface ClickableAdapter {
    fun setListener(listener: (Int) -> Unit)
}
