/*
 * Header state holding the media list, two codes, the current index and a Boolean reset flag.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class HeaderUiModel(
	val items: List<MediaUiModel>,
	val codeEtab: String,
	val codeActivity: String,
	val currentIndex: Int,
	val resetSlidePosition: Boolean,
)
