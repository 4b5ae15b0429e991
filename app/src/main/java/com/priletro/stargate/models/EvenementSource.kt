package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class EvenementSource(
    // Identifiant de la contribution.
    @SerializedName("id")
    val id: String? = null,
    // Facultatif. Identifiant de l'ancêtre.
    @SerializedName("id_ancetre")
    val idAncetre: String? = null
)
