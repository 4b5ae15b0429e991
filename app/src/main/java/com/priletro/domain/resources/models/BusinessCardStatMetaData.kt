/*
 * Carries the statistics fields of a business card. Every field has a default, so callers such as
 * toPoiModel set only codeEtab and position; the rest stay as empty strings, a null position or
 * teaser, and NONE for the enum fields.
 */
package com.priletro.domain.resources.models

data class BusinessCardStatMetaData (
    val codeEtab: String = "",
    val advertiser: Boolean = false,
    val codeRubriquePrincipale: String = "",
    val codeLocalite: String = "",
    val contributionCount: String = "",
    val idRequest: String = "",
    val position: Int? = null,
    val tagType: TagType = TagType.NONE,
    val teaser: String? = null,
    val tradePartner: PartnerTransactionalStats = PartnerTransactionalStats.NONE,
    val tradeType: String = "",
    val tradeSector: String = ""
)
