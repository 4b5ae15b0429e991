/*
 * Groups a title and its meal sections into a detailed-sheet module of type CHEF.
 */
package com.priletro.domain.resources.models

data class ChefModule(val title: String, val sections: List<MealSection>) : DetailedSheetModule(ModuleType.CHEF)
