/*
 * Entry read by Gson from JSON, with every field nullable and defaulting to null so that absent
 * keys stay null; visuel and lien hold nested objects of their own types.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PraticienOrcFD(
    @SerializedName("epj")
    val epj: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("denomination")
    val denomination: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("visuel")
    val visuel: VisuelOrcFD? = null,
    @SerializedName("lien")
    val lien: LienOrcFD? = null,
    @SerializedName("libelle_rubrique")
    val libelleRubrique: String? = null
)
