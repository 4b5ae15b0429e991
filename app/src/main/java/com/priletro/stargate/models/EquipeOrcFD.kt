/*
 * Carries a practitioner count and a list of practitioners from JSON; the count is its own field
 * and is not computed from the list's size.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class EquipeOrcFD(
    @SerializedName("nombre_praticiens") val nombrePraticiens: Int? = null,
    @SerializedName("praticiens") val praticiens: List<PraticienOrcFD>? = null
)
