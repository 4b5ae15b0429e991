/*
 * Holds four optional strings that Gson fills from the keys nom, numero_parution, numero_annonce
 * and date_parution, and absent keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class AvisPrecedentOrcFD(
    @SerializedName("nom") val nom: String? = null,
    @SerializedName("numero_parution") val numeroParution: String? = null,
    @SerializedName("numero_annonce") val numeroAnnonce: String? = null,
    @SerializedName("date_parution") val dateParution: String? = null
)
