/*
 * Holds a type, an Int index and a libelle, each nullable and null when absent from JSON.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ReformulationStargate(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("index")
    val index: Int? = null,

    @SerializedName("libelle")
    val libelle: String? = null
)
