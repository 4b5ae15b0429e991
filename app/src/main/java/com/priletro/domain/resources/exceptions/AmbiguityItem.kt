/*
 * Holds one candidate in an ambiguous search; every field is optional and defaults to null.
 */
package com.priletro.domain.resources.exceptions

data class AmbiguityItem(
  val placeCode: String? = null,
  val actCode: String? = null,
  val label: String? = null
)
