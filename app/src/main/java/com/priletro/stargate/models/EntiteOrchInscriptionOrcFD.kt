/*
 * Holds three optional strings that Gson fills from the JSON keys libelle, url_ddr and url_sa.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class EntiteOrchInscriptionOrcFD(
    @SerializedName("libelle") val libelle: String? = null,
    @SerializedName("url_ddr") val urlDdr: String? = null,
    @SerializedName("url_sa") val urlSa: String? = null
)
