/*
 * SlideshowMedia variant carrying only a hasFullWidth flag, so equal flags make equal items.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class SlideshowAddItemUiModel (val hasFullWidth: Boolean) : SlideshowMedia()
