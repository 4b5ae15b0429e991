/*
 * Holds codeEtab, descriptions and types strings as a sheet module typed HEALTHDESCRIPTION.
 */
package com.priletro.domain.resources.models

data class HealthDescriptionModule(
    val codeEtab: String,
    val descriptions: String,
    val types: String
) : DetailedSheetModule(
    type = ModuleType.HEALTHDESCRIPTION
)
