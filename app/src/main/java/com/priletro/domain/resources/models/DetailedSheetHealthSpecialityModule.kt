/*
 * Wraps a speciality string list as a detailed-sheet module whose type is always HEALTHSPECIALITY.
 */
package com.priletro.domain.resources.models

data class DetailedSheetHealthSpecialityModule(
    val speciality: List<String>
) : DetailedSheetModule(type = ModuleType.HEALTHSPECIALITY)
