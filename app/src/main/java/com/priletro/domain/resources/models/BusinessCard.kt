package com.priletro.domain.resources.models

/**
 * One establishment of a results list, as the search answer gives it.
 */
data class BusinessCard(
    val code: String,
    val name: String,
    val shortName: String?,
    val title: String?,
    val activities: List<String>,
    val activitiesCodes: List<String>,
    val searchedActivityCode: String,
    val activitiesPictos: List<String>,
    val distance: Distance?,
    val module: SchedulePreviewModule,
    val mainImage: String,
    val pictos: List<AdditionalInformation>,
    val segment: Segment,
    val segmentName: String,
    val reviewsSummary: ReviewsSummary,
    val location: Location?,
    val priceRange: List<String>,
    val categories: List<String>,
    val tag: TagType,
    val transactionalLinks: List<Transactional>,
    val contactLink: ContactLinkUiModel?,
    val fuels: List<FuelUiModel>?,
    val statMetaData: BusinessCardStatMetaData,
    val isFavorite: Boolean,
    val isRgOrCpBadgeVisible: Boolean,
    val favorite: LocalFavorite,
    val type: ProBlocType,
    val isProfessional: Boolean,
    val phoneNumber: String?,
    val missingTerms: String?,
    val displayedAddress: String,
    val isMapLogoVisible: Boolean,
    val customerRelationshipData: CustomerRelationshipData,
    val hasSuperPro: Boolean,
    val isGreatestRankingBadge: Boolean,
    val eligibleRemarketing: Boolean?
)
