/*
 * Same start/end slot shape, but type stays a raw string, so any type value passes through
 * unchecked.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class CreneauHoraireOrcCommun(
    @SerializedName("heure_debut") val heureDebut: String? = null,
    @SerializedName("heure_fin")   val heureFin:   String? = null,
    @SerializedName("type")        val type:      String? = null
)
