/*
 * Moderation data parsed by Gson, mapping snake_case JSON keys onto Kotlin property names.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class AfnorDonneesModeration(
    @SerializedName("date_moderation") val dateModeration: String? = null,
    @SerializedName("moderation_ok") val moderationOk: Boolean? = null,
    @SerializedName("date_mise_moderation") val dateMiseModeration: String? = null,
    @SerializedName("delai") val delai: Long? = null,
)
