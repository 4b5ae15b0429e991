/*
 * Holds a favorite's fields, most of them nullable, and builds a RemoteFavoriteRequest from them
 * only when the required ones are present.
 */
package com.priletro.domain.resources.models

data class RemoteFavorite(
    val id: String,
    val epj: String,
    val proName: String?,
    val activityCode: String?,
    val activityLabel: String?,
    val locationId: String?,
    val locationName: String?,
    val proDesignation: String?,
    val creationDate: String?,
    val deletionDate: String?,
    val updateDate: String?
) {
    /**
     * Rebuilt on each read; the !! calls run only after haveNeededIds has passed.
     */
    val request: RemoteFavoriteRequest?
        get() = if (!haveNeededIds()) { null } else {
            RemoteFavoriteRequest(
                epj = epj,
                activityCode = activityCode!!,
                locationId = locationId!!,
                proDesignation = proDesignation!!,
                creationContext = FavoriteCreationContext.FD
            )
        }

    private fun haveNeededIds (): Boolean {
        // An empty activityCode or locationId fails the check, while proDesignation only needs to
        // be non-null.
        return !activityCode.isNullOrEmpty()
                && !locationId.isNullOrEmpty()
                && proDesignation != null
    }
}
