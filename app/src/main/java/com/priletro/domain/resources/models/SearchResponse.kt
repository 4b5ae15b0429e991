/*
 * Bundles four optional search response strings, each null when not given.
 */
package com.priletro.domain.resources.models

data class SearchResponse(
    val label: String? = null,
    val activityCode: String? = null,
    val whereInterpreted: String? = null,
    val placeId: String? = null,
)
