/*
 * Maps favorites between the Favorite, RemoteFavorite and LocalFavorite models, and derives a map
 * Location and a ReviewsSummary from a Bloc. The JvmName makes these top-level functions appear to
 * Java as members of FavoriteExtKt. Matching against the account list relies on
 * FavoriteExt.areFavoriteEquals, so any field it compares must survive these mappings.
 */
@file:JvmName("FavoriteExtKt")

package com.priletro.utils

import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.RemoteFavorite
import com.priletro.domain.resources.models.ReviewsSummary
import com.priletro.stargate.models.Bloc
import com.priletro.stargate.models.Favorite
import com.priletro.stargate.models.extractCodeEtab

/**
 * True when any account favorite matches under areFavoriteEquals; an empty list gives false.
 */
fun LocalFavorite.isInAccountList(accountFavorites: List<RemoteFavorite>): Boolean {
    return accountFavorites.any { FavoriteExt.areFavoriteEquals(it, this) }
}

/**
 * Arguments are positional. A missing location or pro name becomes an empty string. The last
 * argument is the creation time in epoch milliseconds, or -1 when the date is null or does not
 * parse.
 */
fun RemoteFavorite.toFavorite() =
    LocalFavorite(
        null,
        id,
        epj,
        activityCode,
        locationId,
        proDesignation,
        activityLabel,
        locationName ?: "",
        proName ?: "",
        null,
        null,
        null,
        null,
        FavoriteExt.parseDate(creationDate)?.time ?: -1
    )

/**
 * Only epj gets a fallback, an empty string; every other field is copied unchanged.
 */
fun Favorite.toFavorite() = RemoteFavorite(
    id = id.toString(),
    epj = epj ?: "",
    proName = proName,
    activityCode = activityCode,
    activityLabel = activityLabel,
    locationId = locationId,
    locationName = locationName,
    proDesignation = proDesignation,
    creationDate = creationDate,
    deletionDate = deletionDate,
    updateDate = updateDate
)

/**
 * All three date fields are set to null.
 */
fun LocalFavorite.toAccountFavorite() = RemoteFavorite(
    id = id.toString(),
    epj = codeEtab,
    proName = title,
    activityCode = activityCode,
    activityLabel = activityLabel,
    locationId = localityCode,
    locationName = cityLabel,
    proDesignation = designationLabel,
    creationDate = null,
    deletionDate = null,
    updateDate = null
)

/**
 * Reads only the first place's address. A null anywhere in the chain, or an empty coordinate,
 * yields null instead of a Location.
 */
fun Bloc.toLocation(): Location? {
    val lat = this.place?.firstOrNull()?.address?.lat ?: ""
    val lng = this.place?.firstOrNull()?.address?.lng ?: ""
    return if (lat.isNotEmpty() && lng.isNotEmpty()) {
        Location(latitude = lat.toDouble(), longitude = lng.toDouble())
    } else {
        null
    }
}

fun Bloc.toReviewData(): ReviewsSummary {
    // A missing review, count or rating gives 0 and 0.0, so hasReview is false. An unparseable
    // rating also gives 0.0.
    val reviewCount = this.review?.count?.toInt() ?: 0
    val note = this.review?.ratg?.toDoubleOrNull() ?: 0.0
    // The reviewable, health-regulated and badge flags are fixed constants, not read from the
    // Bloc.
    return ReviewsSummary(
        codeEtab = this.extractCodeEtab() ?: "",
        denom = this.name ?: "",
        isReviewable = true,
        hasReview = reviewCount > 0,
        reviewsAverage = note,
        reviewsCount = reviewCount,
        isHealthRegulated = false,
        hasReviewBadge = false
    )
}
