package com.priletro.stat.model

import com.google.gson.annotations.SerializedName

/**
 * The content of the cs_tags resource: tag names and their values.
 */
data class CsTags(
        @SerializedName("tags")
        val tags: Map<String, String>?)
