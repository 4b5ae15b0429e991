/*
 * Builds a record from three required strings and an optional list of ChampComplementaire that
 * defaults to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class RdvTransac(
    @SerializedName("calend_id")
    val calendId: String,

    @SerializedName("interv_id")
    val intervId: String,

    @SerializedName("dtime")
    val dtime: String,

    @SerializedName("champ")
    val champ: List<ChampComplementaire>? = null
)
