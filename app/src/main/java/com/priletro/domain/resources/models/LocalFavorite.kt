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
