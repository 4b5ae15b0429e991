/*
 * DetailedSheetItem variant wrapping one Review; isHealthRegulated is false unless a caller sets
 * it.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.Review

data class ReviewItem(val review: Review, val isHealthRegulated: Boolean = false) : DetailedSheetItem()
