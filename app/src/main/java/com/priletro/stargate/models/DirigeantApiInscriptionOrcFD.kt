/*
 * Gson model of a leader: one combined civility-and-name string and a role, both nullable.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DirigeantApiInscriptionOrcFD(
    @SerializedName("civilite_nom_prenom")
    val civiliteNomPrenom: String? = null,
    @SerializedName("fonction")
    val fonction: String? = null
)
