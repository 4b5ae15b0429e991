/*
 * Titled menu that holds its MealSection entries in list order.
 */
package com.priletro.domain.resources.models

data class Menu(val title: String, val sections: List<MealSection>)
