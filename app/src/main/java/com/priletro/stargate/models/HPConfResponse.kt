/*
 * Top-level Gson model holding location ids and the list of HPModule entries.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class HPConfResponse (
    @SerializedName("location_ids") val locationIds: List<String>?= null,
    @SerializedName("hp_modules") val hpModules : List<HPModule>? = null
)
