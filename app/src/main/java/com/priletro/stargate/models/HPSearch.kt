/*
 * Gson model for a module's search payload: query text plus optional sort.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class HPSearch (
    @SerializedName("what") val what : String? = null,
    @SerializedName("sort") val sort : HPSort? = null
)
