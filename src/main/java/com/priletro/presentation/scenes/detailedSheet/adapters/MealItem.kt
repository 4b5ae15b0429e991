/*
 * Chef list item wrapping a single ChefMeal.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class MealItem(val meal: ChefMeal) : ChefItem()
