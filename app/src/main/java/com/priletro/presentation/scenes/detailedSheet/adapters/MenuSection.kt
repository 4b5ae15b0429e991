/*
 * Groups menu meals under one section label. A Menu holds a list of these.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class MenuSection(
    val label: String,
    val meals: List<MenuMeal>
)
