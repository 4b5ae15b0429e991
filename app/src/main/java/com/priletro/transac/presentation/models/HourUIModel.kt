/*
 * Pairs an hour string with an integer discount.
 */
package com.priletro.transac.presentation.models

data class HourUIModel(
    val availableHour: String,
    val discount: Int
) {
    /**
     * True only when discount is exactly zero; a negative value counts as a discount.
     */
    fun isWithoutDiscount(): Boolean {
        return discount == 0
    }
}
