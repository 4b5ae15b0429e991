/*
 * Gson model pairing an id and description with a list of LienLR entries; absent keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Part (
    @SerializedName("id") val id : String? = null,
    @SerializedName("desc") val desc : String? = null,
    @SerializedName("lien") val lien : List<LienLR>? = null
)
