/*
 * Gson model of one typed entry carrying labels, paths, several counters and a photo list; nothing
 * here validates or links these fields.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Counts are Int? so a missing or null JSON count stays null rather than zero, while pos is read
 * as a String.
 */
data class TypeP(
    @SerializedName("type") val type: String? = null,
    @SerializedName("labelP") val labelP: String? = null,
    @SerializedName("logoP") val logoP: String? = null,
    @SerializedName("clickP") val clickP: String? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("pos") val pos: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("countP") val countP: Int? = null,
    @SerializedName("countS") val countS: Int? = null,
    @SerializedName("countAJR") val countAJR: Int? = null,
    @SerializedName("countAJS") val countAJS: Int? = null,
    @SerializedName("info") val info: String? = null,
    @SerializedName("appPath") val appPath: String? = null,
    @SerializedName("photo") val photo: List<Photo>? = null
)
