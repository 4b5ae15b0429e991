/*
 * Gson-mapped record of one day's exceptional opening hours: a day string and its time slots.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class HoraireExceptionnelApiInscriptionOrcFD(
    @SerializedName("jour") val jour: String? = null,
    @SerializedName("creneaux_horaire") val creneauxHoraire: List<CreneauHoraireApiInscriptionOrcFD>? = null
)
