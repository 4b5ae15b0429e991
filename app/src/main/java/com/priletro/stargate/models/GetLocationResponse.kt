/*
 * Gson model wrapping the optional "lieux" list, which stays null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class GetLocationResponse(
    @SerializedName("lieux")
    val lieux: List<OuList>? = null
)
