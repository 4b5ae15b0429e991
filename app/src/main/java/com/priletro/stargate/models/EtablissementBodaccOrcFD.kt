/*
 * Maps five snake_case JSON keys to nullable strings; here adresse is a plain string, unlike the
 * nested address object in EtablissementApiInscriptionOrcFD.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class EtablissementBodaccOrcFD(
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
