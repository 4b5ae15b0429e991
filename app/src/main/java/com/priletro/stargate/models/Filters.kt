/*
 * Groups Filter entries under label, group and type. multi is kept as raw text, so callers must
 * interpret it themselves.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Filters (

    @SerializedName("filter") val filter: List<Filter>? = null,
    @SerializedName("label" ) val label : String?       = null,
    @SerializedName("group" ) val group : String?       = null,
    @SerializedName("type"  ) val type  : String?       = null,
    @SerializedName("multi" ) val multi : String?       = null

)
