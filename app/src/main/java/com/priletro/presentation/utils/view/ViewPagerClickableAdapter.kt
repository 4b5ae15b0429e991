package com.priletro.presentation.utils.view

/**
 * Same signature as ClickableAdapter, but kept as a separate type.
 */
interface ViewPagerClickableAdapter {
    fun setListener(listener: (Int) -> Unit)
}
