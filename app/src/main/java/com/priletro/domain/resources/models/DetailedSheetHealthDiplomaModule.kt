/*
 * Wraps a diploma string list as a detailed-sheet module whose type is always HEALTHDIPLOMA.
 */
package com.priletro.domain.resources.models

data class DetailedSheetHealthDiplomaModule(
    val diploma: List<String>
) : DetailedSheetModule(type = ModuleType.HEALTHDIPLOMA)
