/*
 * Gson model that pairs an optional stitle with a list of ItemTransac entries.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DispoSanteInterventions(
    @SerializedName("stitle") val stitle: String? = null,
    @SerializedName("intervention") val intervention: List<ItemTransac>? = null
)
