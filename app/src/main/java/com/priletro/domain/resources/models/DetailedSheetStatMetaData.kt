/*
 * Holds statistics metadata for a detail sheet as an immutable value. Every field has a default
 * (an empty string, false or a NONE enum), so callers can pass only the arguments they have.
 */
package com.priletro.domain.resources.models

/**
 * contributionCount is kept as a string, not a number, so callers do any conversion.
 */
data class DetailedSheetStatMetaData(
    val codeEtab: String = "",
    val annonceur: Boolean = false,
    val codeRubriquePrincipale: String = "",
    val codeLocalite: String = "",
    val proVertical: ProVerticalTransactionalStats = ProVerticalTransactionalStats.NONE,
    val proTypeTransactional: TypeTransactionalStats = TypeTransactionalStats.NONE,
    val partnerTransactional: PartnerTransactionalStats = PartnerTransactionalStats.NONE,
    val contributionCount: String = "",
    val idRequest: String = "",
    val thematic: String = "",
    val department: String = "",
    val district: String = "",
    val postalCode: String = ""
)
