/*
 * Carries a favorite's required identifiers, all non-null, together with a
 * FavoriteCreationContext.
 */
package com.priletro.domain.resources.models

data class RemoteFavoriteRequest(
    val epj: String,
    val activityCode: String,
    val locationId: String,
    val proDesignation: String,
    val creationContext: FavoriteCreationContext
)
