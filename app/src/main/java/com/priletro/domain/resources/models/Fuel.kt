/*
 * Holds one fuel's label, price, update date, stock flag and kind.
 */
package com.priletro.domain.resources.models

data class Fuel(
    val label: String,
    val price: String,
    val isOutOfStock: Boolean,
    val updateDate: String,
    val type: FuelType
)
