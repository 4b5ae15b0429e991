package com.priletro.transac.presentation.models

/**
 * What the summary shows of the booking: intervention, slot, professional and price.
 */
data class SummaryUiModel(
    val interventionLabel: String?,
    val interventionDurationMinutes: Int?,
    val date: String?,
    val professionalName: String?,
    val clientFullName: String,
    val proName: String?,
    val proAddress: String?,
    val interventionPrice: String,
    val interventionDiscount: Int,
    val interventionReducedPrice: String,
    val displayDiscount: Boolean,
    val startDate: Long,
    val endDate: Long
) {
    // what summary_item and confirmation_view read
    val userName get() = clientFullName
    val interventionDate get() = date
    val interventionTime get() = interventionDurationMinutes
    val discount: Int? get() = interventionDiscount
    val price get() = interventionPrice
    val isCiseauPartner get() = !displayDiscount

    /** "25,00 €" as "25 €". */
    fun priceWithoutZero() = interventionPrice.replace(",00", "")
}
