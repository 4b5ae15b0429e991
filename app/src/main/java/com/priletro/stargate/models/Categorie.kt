/*
 * Holds one category that Gson reads from or writes to JSON, using the keys named in its
 * annotations.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key absent from the JSON stays null.
 */
data class Categorie(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("libelle")
    val libelle: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("duree")
    val duree: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("description")
    val description: String? = null
)
