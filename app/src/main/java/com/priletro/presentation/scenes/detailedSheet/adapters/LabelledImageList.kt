/*
 * Wraps a list of LabelledImage values as a single DetailedSheetItem.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class LabelledImageList(
	val items: List<LabelledImage>
): DetailedSheetItem()
