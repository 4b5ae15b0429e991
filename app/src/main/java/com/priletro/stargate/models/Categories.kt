/*
 * Gson model pairing a label and an Int visible value with nested Categorie entries.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Categories(

    @SerializedName("label") val label: String? = null,
    @SerializedName("visible") val visible: Int? = null,
    @SerializedName("categorie") val categorie: List<Categorie>? = null
)
