/*
 * A sheet module whose type is always REVIEWS_NOTE, carrying text fields and a ReviewsSummary.
 */
package com.priletro.domain.resources.models

data class LeaveReviewModule(
    val an9: String,
    val label: String,
    val cityId: String,
    val reviewsSummary: ReviewsSummary
): DetailedSheetModule(type = ModuleType.REVIEWS_NOTE)
