/*
 * A single meal entry whose price is held as text, not a number.
 */
package com.priletro.domain.resources.models

data class MenuMeal(val description: String, val price: String)
