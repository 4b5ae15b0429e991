/*
 * Maps a LocalFavorite onto a RemoteFavorite by renaming fields and leaving all three date fields
 * null.
 */
@file:JvmName("RemoteFavoriteKt")

package com.priletro.domain.resources.models

/**
 * A null activityCode, localityCode or designationLabel here makes the result's request null.
 */
fun LocalFavorite.toDomainModel() = RemoteFavorite(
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
