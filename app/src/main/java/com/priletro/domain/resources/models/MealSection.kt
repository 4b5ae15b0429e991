package com.priletro.domain.resources.models

/**
 * A titled group of meals in a menu.
 */
data class MealSection(val label: String, val meals: List<MenuMeal>)
