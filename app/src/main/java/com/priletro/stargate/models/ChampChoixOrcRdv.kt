/*
 * Gson model carrying one chosen string and a list of strings, both nullable.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ChampChoixOrcRdv(
    @SerializedName("choix_liste_1") val choixListe1: String? = null,
    @SerializedName("choix_liste_2") val choixListe2: List<String>? = null
)
