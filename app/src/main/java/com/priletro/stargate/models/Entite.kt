/*
 * Gson maps an entity's id, code, libelle, compte_interne flag and the url_ddr and url_sa keys to
 * nullable properties; because compteInterne is a Boolean?, an absent flag stays null rather than
 * false.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Entite (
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
