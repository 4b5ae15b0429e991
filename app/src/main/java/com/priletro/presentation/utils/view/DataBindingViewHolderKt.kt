package com.priletro.presentation.utils.view

/**
 * Adapts a plain lambda to the listener type that layouts bind as click_listener.
 */
fun <T> dataBindingClickListener(block: (T) -> Unit) = object : DataBindingViewHolder.OnClickListener<T> {
    override fun onClick(item: T) {
        block(item)
    }
}
