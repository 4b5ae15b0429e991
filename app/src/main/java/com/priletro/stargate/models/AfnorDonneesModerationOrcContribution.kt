/*
 * Moderation data for a contribution, parsed by Gson with the same four nullable fields and JSON
 * keys as AfnorDonneesModeration.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class AfnorDonneesModerationOrcContribution(
    @SerializedName("date_moderation") val dateModeration: String? = null,
    @SerializedName("moderation_ok") val moderationOk: Boolean? = null,
    @SerializedName("date_mise_moderation") val dateMiseModeration: String? = null,
    @SerializedName("delai") val delai: Long? = null,
)
