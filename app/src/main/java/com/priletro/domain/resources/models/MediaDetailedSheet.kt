/*
 * Immutable media record; date and videoThumbnail may be null, and isVideo is false when not
 * given.
 */
package com.priletro.domain.resources.models

import java.util.Date

data class MediaDetailedSheet(
    val id: String,
    val url: String,
    val description: String,
    val date: Date?,
    val pseudoContributeur: String,
    val videoThumbnail: String?,
    val isVideo: Boolean = false
)
