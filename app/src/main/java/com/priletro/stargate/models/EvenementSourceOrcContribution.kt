package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * It has the same fields and JSON keys as EvenementSource, but it is a distinct type.
 */
data class EvenementSourceOrcContribution(
    // Identifiant de la contribution.
    @SerializedName("id")
    val id: String? = null,
    // Facultatif. Identifiant de l'ancêtre.
    @SerializedName("id_ancetre")
    val idAncetre: String? = null
)
