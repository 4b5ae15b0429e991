/*
 * Chef list item that shows a section heading given by label.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class MealSectionItem(val label: String) : ChefItem()
