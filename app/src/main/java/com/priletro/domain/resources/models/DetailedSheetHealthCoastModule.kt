/*
 * Wraps a string list as a detailed-sheet module whose type is always HEALTHCOST.
 */
package com.priletro.domain.resources.models

data class DetailedSheetHealthCoastModule(
    val coast: List<String>
) : DetailedSheetModule(type = ModuleType.HEALTHCOST)
