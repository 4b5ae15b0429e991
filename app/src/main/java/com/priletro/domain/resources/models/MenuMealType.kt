/*
 * Titled group of MenuMeal entries, kept in the given list order.
 */
package com.priletro.domain.resources.models

data class MenuMealType(val title: String, val meals: List<MenuMeal>)
