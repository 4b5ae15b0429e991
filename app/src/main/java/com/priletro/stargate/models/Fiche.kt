/*
 * Maps a JSON object to an id, a libelle and an optional list of ChampComplementaire.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Fiche (
    @SerializedName("id"     ) val id     : String?       = null,
    @SerializedName("libelle") val libelle: String?       = null,
    @SerializedName("champ"  ) val champ  : List<ChampComplementaire>? = null
)
