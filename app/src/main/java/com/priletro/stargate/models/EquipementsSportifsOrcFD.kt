/*
 * Holds an update date as a string plus lists of activities and section codes, each null when its
 * key is absent from the JSON.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class EquipementsSportifsOrcFD(
    @SerializedName("date_mise_a_jour") val dateMiseAJour: String? = null,
    @SerializedName("activites") val activites: List<String>? = null,
    @SerializedName("codes_rubriques") val codesRubriques: List<String>? = null
)
