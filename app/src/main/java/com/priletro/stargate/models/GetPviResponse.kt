/*
 * Gson model holding the optional "pvi" object, which stays null when missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class GetPviResponse(
    @SerializedName("pvi")
    val pvi: Pvi? = null
)
