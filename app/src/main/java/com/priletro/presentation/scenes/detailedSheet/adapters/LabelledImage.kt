/*
 * Pairs a label with an image URL and an optional drawable placeholder that defaults to null.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import androidx.annotation.DrawableRes

data class LabelledImage(
	val label: String,
	val imageUrl: String,
	@DrawableRes val placeHolder: Int? = null
)
