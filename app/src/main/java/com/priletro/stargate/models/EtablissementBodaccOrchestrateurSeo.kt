/*
 * Mirrors EtablissementBodaccOrcFD key for key and type for type, but as a separate class the two
 * are not interchangeable; absent keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class EtablissementBodaccOrchestrateurSeo(
    @field:SerializedName("activite")
    val activite: String? = null,
    @field:SerializedName("origine_fonds")
    val origineFonds: String? = null,
    @field:SerializedName("qualite")
    val qualite: String? = null,
    @field:SerializedName("enseigne")
    val enseigne: String? = null,
    @field:SerializedName("adresse")
    val adresse: String? = null
)
