/*
 * Holds one day's display data with morning and afternoon hours, and reports whether any hour has
 * a discount.
 */
package com.priletro.transac.presentation.models

data class DayUIModel(
    val dayOfWeek: String,
    val dayOfMonth: String,
    val morningAvailables: List<HourUIModel>?,
    val afternoonAvailables: List<HourUIModel>?,
    val isAvailable: Boolean,
    var isSelected: Boolean
) {
    fun isWithoutDiscount(): Boolean {
        // A null list counts as having no discounted hour, so both null gives true.
        return morningAvailables?.firstOrNull {
            it.discount > 0
        } == null && afternoonAvailables?.firstOrNull {
            it.discount > 0
        } == null
    }
}
