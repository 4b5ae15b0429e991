/*
 * Gson model for establishment registration details; each JSON key maps through its
 * SerializedName, and any key missing from the payload leaves its field null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class InformationsEtablissementApiInscriptionOrcFD(
    @SerializedName("siret") val siret: String? = null,
    @SerializedName("naf") val naf: String? = null,
    @SerializedName("effectif") val effectif: String? = null,
    @SerializedName("effectif_declare") val effectifDeclare: Int? = null,
    @SerializedName("siege") val siege: Boolean? = null
)
