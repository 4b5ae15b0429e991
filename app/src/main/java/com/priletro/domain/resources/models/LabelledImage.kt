/*
 * A label that is always present, with an image URL that may be null.
 */
package com.priletro.domain.resources.models

data class LabelledImage(
	val label: String,
	val imageUrl: String?,
)
