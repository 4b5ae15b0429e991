/*
 * Gson model pairing a required id with an optional valeurs list, libelle and uid, which default
 * to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class FiltreValeursOrcAnnuaire (

        @SerializedName("id")
        val id: String,

        @SerializedName("valeurs")
        val valeurs: List<String>? = null,

        @SerializedName("libelle")
        val libelle: String? = null,

        @SerializedName("uid")
        val uid: String? = null

) {

}
