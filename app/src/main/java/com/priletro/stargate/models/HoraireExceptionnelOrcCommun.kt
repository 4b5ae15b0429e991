package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/*
 * Les horaires d'ouvertures exceptionnelles d'un jour
 */
data class HoraireExceptionnelOrcCommun(
    @SerializedName("jour") val jour: String? = null,
    @SerializedName("creneaux_horaire") val creneauxHoraire: List<CreneauHoraireOrcCommun>? = null
)
