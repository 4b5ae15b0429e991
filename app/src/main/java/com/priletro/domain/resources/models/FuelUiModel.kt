/*
 * Carries the same fuel fields as Fuel, with outOfStock as the stock flag.
 */
package com.priletro.domain.resources.models

data class FuelUiModel(
    val type: FuelType,
    val label: String,
    val price: String,
    val outOfStock: Boolean,
    val updateDate: String
)
