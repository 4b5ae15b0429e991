/*
 * A single menu entry: its label and its price, stored as a Double.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class MenuMeal(
    val label: String,
    val price: Double
)
