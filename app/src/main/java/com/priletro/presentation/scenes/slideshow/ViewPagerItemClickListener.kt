package com.priletro.presentation.scenes.slideshow

/**
 * Click on the page at position of a media pager.
 */
fun interface ViewPagerItemClickListener {
    fun onClick(position: Int)
}
