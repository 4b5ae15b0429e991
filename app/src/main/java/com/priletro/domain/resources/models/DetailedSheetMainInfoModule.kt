/*
 * Main-info module of a detailed sheet and the only module whose ModuleType comes from the caller.
 * Every other module fixes its own. The value passed in is handed to the sealed base as well.
 */
package com.priletro.domain.resources.models

data class DetailedSheetMainInfoModule(
    override val type: ModuleType,
    val id: String,
    val proName: String,
    val activities: List<String>,
    val contributors: List<Contributor>,
    val distance: Double?,
    val schedule: SchedulePreviewModule?,
    val isClosedPermanently: Boolean,
    val imageUrl: String?,
    val reviewsSummary: ReviewsSummary?,
    val advertiser: Boolean,
    val codeLocality: String?,
    val typeEstablishmentName: String?,
    val numberContribution: Int,
    val eligibleRemarketing: Boolean,
    val customerRelationshipData: CustomerRelationshipData?,
    val codeAn9: String?,
    val segment: String?,
    val isSuperPro: Boolean,
    val isProfessional: Boolean,
    val isVerified: Boolean
) : DetailedSheetModule(type)
