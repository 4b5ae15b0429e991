/*
 * Gson holder for the "champ" array; a missing key leaves champ null, not empty.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ListChampComplementaireFiche(
    @SerializedName("champ")
    val champ: List<ChampComplementaireOrcRdv>? = null
)
