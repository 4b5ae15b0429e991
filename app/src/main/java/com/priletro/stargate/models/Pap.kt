package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * A point of access of a place (as listed in its paps).
 */
data class Pap(
    @SerializedName("libelle") val libelle: String? = null
)
