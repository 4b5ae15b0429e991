/*
 * Gson model of a geometry: a type string and coordinates nested three lists deep.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class GeoJson(

    @SerializedName("type")
    val type : String?=null,

    @SerializedName("coordinates")
    val coordinates : List<List<List<Double>>>?=null
)
