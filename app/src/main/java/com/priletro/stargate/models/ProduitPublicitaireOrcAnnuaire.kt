/*
 * Gson binds the code and identifiant JSON keys to these two nullable properties.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ProduitPublicitaireOrcAnnuaire(

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("identifiant")
    val identifiant: String? = null
)
