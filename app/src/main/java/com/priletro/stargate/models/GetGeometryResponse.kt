/*
 * Gson response wrapper whose "geoJson" key holds the geometry, null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

 data class GetGeometryResponse (

    @SerializedName("geoJson")
    val geoJson : GeoJson?=null

)
