/*
 * Gson model pairing an id with an ordre string.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TriOrcAnnuaire(
    @SerializedName("id") val id: String? = null,
    @SerializedName("ordre") val ordre: String? = null
)
