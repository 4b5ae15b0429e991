package com.priletro.domain.resources.models

/**
 * A favorite establishment as the device keeps it; remoteId is its id in the user's account, null
 * until it is synchronised.
 */
data class LocalFavorite(
    val id: Long?,
    val remoteId: String?,
    val codeEtab: String,
    val activityCode: String?,
    val localityCode: String?,
    val designationLabel: String?,
    val activityLabel: String?,
    val cityLabel: String,
    val title: String,
    val thumbLR: String?,
    val address: String?,
    val reviewData: ReviewsSummary?,
    val location: Location?,
    val saveDate: Long,
)

/**
 * A favorite as a poi of the map, at index; it is a favorite of the user, not of the results.
 */
fun LocalFavorite.toPoiModel(index: Int): Poi = Poi(
    id = codeEtab,
    index = index,
    searchedActivity = activityCode.orEmpty(),
    icons = listOf(PoiActivityIcon.DEFAULT),
    proName = title,
    location = location,
    favoriteType = FavoriteType.FAVORITE,
    isSelected = false,
    proBlocType = ProBlocType.PRO,
    isProfessional = true,
    isSuperPro = false,
    isComplementary = false,
    isBestReview = false,
    reviewsAverage = "",
    reviewsNumber = reviewData?.reviewsCount?.toString().orEmpty(),
    additionalInformation = "",
    schedule = SchedulePreviewModule(label = "", colorType = ScheduleColorType.EMPTY),
    statMetaData = BusinessCardStatMetaData(codeEtab = codeEtab, position = index),
    customerRelationshipData = null,
)
