package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Les critères de la note donnés à l'établissement.
 *
 */

data class NotationOrcContribution(
    @SerializedName("libelle_critere")
    val libelleCritere: String? = null,

    @SerializedName("code_critere")
    val codeCritere: String? = null,

    @SerializedName("note")
    val note: Int? = null
)
