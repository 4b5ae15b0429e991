/*
 * Gson reads a JSON "champ" array into this wrapper, and a missing key leaves it null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ListChampComplementaireRdv(
    @SerializedName("champ")
    val champ: List<ChampComplementaireOrcRdv>? = null,
)
