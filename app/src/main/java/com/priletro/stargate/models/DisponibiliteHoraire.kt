package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Horaire de disponibilité
 */
data class DisponibiliteHoraire(
    @SerializedName("htext") val htext: String? = null,
    @SerializedName("hcode") val hcode: String? = null
)
