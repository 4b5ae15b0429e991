/*
 * Holds one entry that Gson maps from JSON, each field taking the key in its SerializedName
 * annotation.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so keys missing from the input stay null.
 */
data class DonneesSCPApiInscriptionOrcFD(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("libelle")
    val libelle: String? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("priorite")
    val priorite: Int? = null,

    @SerializedName("categorie")
    val categorie: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("description")
    val description: String? = null
)
