/*
 * Titled menu card grouping the meal types it offers.
 */
package com.priletro.domain.resources.models

data class Card(
    val title: String,
    val mealTypes: List<MenuMealType>,
)
