/*
 * Gson maps the same JSON keys as Entite onto identical nullable fields, but the two remain
 * distinct types, so code that expects one will not accept the other without an explicit copy.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class EntiteOrcContribution (
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("compte_interne")
    val compteInterne: Boolean? = null,
    @SerializedName("libelle")
    val libelle: String? = null,
    @SerializedName("url_ddr")
    val urlDdr: String? = null,
    @SerializedName("url_sa")
    val urlSa: String? = null
)
