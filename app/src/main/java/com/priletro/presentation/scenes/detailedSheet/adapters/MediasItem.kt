/*
 * Bundles a list of slideshow media with codeEtab and codeActivity. isSlided is a var, so it can
 * change after construction.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class MediasItem(
    val medias: List<SlideshowMedia>,
    val codeEtab: String,
    val codeActivity: String,
    var isSlided: Boolean
) : DetailedSheetItem()
