/*
 * Wraps a list of Intervention values as a detailed-sheet module whose type is always PRESTATIONS.
 */
package com.priletro.domain.resources.models

data class DetailedSheetInterventionModule(
    val interventions: List<Intervention>
) : DetailedSheetModule(type = ModuleType.PRESTATIONS)
