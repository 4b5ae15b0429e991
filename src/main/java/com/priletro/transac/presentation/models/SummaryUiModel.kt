package com.priletro.transac.presentation.models

/**
 * What the summary shows of the booking: intervention, slot, professional and price.
 */
data class SummaryUiModel(
    val interventionLabel: String?,
    val interventionDurationMinutes: Int?,
    val date: String?,
    val hour: String?,
    val clientFullName: String,
    val proName: String?,
    val proAddress: String?,
    val interventionPrice: String,
    val interventionDiscount: Int,
    val interventionReducedPrice: String,
    val displayDiscount: Boolean,
    val startDate: Long,
    val endDate: Long
)
