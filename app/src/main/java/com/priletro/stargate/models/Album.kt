/*
 * Album data parsed by Gson; typeP is a nested list of TypeP objects, and pos is kept as a string.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Album(
    @SerializedName("typeP") val typeP: List<TypeP>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("pos") val pos: String? = null,
)
