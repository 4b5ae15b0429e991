package com.priletro.domain.resources.models

import java.util.Date

/**
 * A photo or video of an establishment; videoThumbnail is only used for videos.
 */
data class Media(
    val url: String,
    val description: String,
    val author: String,
    val isVideo: Boolean,
    val videoThumbnail: String,
    val date: Date?
)
