/*
 * Gson model of a named field: nom required, valeur optional.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ChampComplementaire(
    @SerializedName("nom") val nom: String,
    @SerializedName("valeur") val valeur: String? = null,
)
