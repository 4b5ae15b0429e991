/*
 * Gson model: the "fiche" array becomes a nullable list of Fiche.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DispoSanteFichePatient(
    @SerializedName("stitle") val stitle: String? = null,
    @SerializedName("fiche") val fiche: List<Fiche>? = null
)
