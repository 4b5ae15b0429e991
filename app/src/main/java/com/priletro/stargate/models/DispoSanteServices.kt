/*
 * Gson model that pairs an optional stitle with a list of DispoSanteServiceItem entries.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DispoSanteServices(
    @SerializedName("stitle") val stitle: String? = null,
    @SerializedName("service") val service: List<DispoSanteServiceItem>? = null
)
