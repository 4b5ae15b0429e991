/*
 * Gson fills these nullable properties from the keys terme, rubriques and is_telephone; missing
 * keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class QuiQuoiOrcAnnuaire(
    @SerializedName("terme")
    val terme: String? = null,

    @SerializedName("rubriques")
    val rubriques: List<String>? = null,

    @SerializedName("is_telephone")
    val isTelephone: Boolean? = null
)
