/*
 * Gson maps a JSON object's valeur, min and max keys to nullable Ints, leaving any missing key
 * null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class EffectifOrchestrateurSeo (
    @SerializedName("valeur")
    val valeur: Int? = null,
    @SerializedName("min")
    val min: Int? = null,
    @SerializedName("max")
    val max: Int? = null
)
