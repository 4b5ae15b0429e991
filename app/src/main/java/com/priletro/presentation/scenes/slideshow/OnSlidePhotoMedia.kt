package com.priletro.presentation.scenes.slideshow

/**
 * The media pager settled on the page at position.
 */
fun interface OnSlidePhotoMedia {
    fun invoke(position: Int?)
}
