/*
 * Rating item for the detailed sheet: a rate, zero by default, plus a reviews summary.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.ReviewsSummary

data class RatingModule(
    var rate: Float = 0f,
    val reviewsSummary: ReviewsSummary
) : DetailedSheetItem() {
    /**
     * Returns a copy holding newRate and the same summary; this instance keeps its rate.
     */
    fun withRating(newRate: Float): RatingModule {
        return copy(rate = newRate, reviewsSummary = reviewsSummary)
    }
}
