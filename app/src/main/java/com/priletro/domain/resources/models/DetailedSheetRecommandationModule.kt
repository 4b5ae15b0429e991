/*
 * Carries a list of Guide recommendations and passes ModuleType.RECOMMANDATION to the base module.
 */
package com.priletro.domain.resources.models

data class DetailedSheetRecommandationModule(
    override val type: ModuleType,
    val recommandations: List<Guide>
) : DetailedSheetModule(ModuleType.RECOMMANDATION)
