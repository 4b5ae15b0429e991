/*
 * Sealed base grouping slideshow entries under DetailedSheetItem, so a when over it must cover
 * every subclass.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

sealed class SlideshowMedia : DetailedSheetItem()
