/*
 * Gson model: the "calendar" array becomes a nullable list of ItemTransac.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DispoSanteCalendars(
    @SerializedName("stitle") val stitle: String? = null,
    @SerializedName("calendar") val calendar: List<ItemTransac>? = null
)
