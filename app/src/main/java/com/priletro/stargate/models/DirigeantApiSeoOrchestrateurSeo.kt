/*
 * Holds the same two nullable fields as DirigeantApiInscriptionOrcFD, read from the same JSON
 * keys.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DirigeantApiSeoOrchestrateurSeo(
    @SerializedName("civilite_nom_prenom")
    val civiliteNomPrenom: String? = null,
    @SerializedName("fonction")
    val fonction: String? = null
)
