/*
 * A detailed-sheet module whose type defaults to AMELI_DISPOSITIF, with an update date kept as
 * text.
 */
package com.priletro.domain.resources.models

data class AmeliPlanModule(
    override val type: ModuleType = ModuleType.AMELI_DISPOSITIF,
    val updateDate: String
) : DetailedSheetModule(type)
