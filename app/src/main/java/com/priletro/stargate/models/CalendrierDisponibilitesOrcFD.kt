/*
 * Gson wrapper holding one optional link read from the lien key.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class CalendrierDisponibilitesOrcFD(
    @SerializedName("lien")
    val lien: LienTransactionnelApiInscriptionOrcFD? = null
)
