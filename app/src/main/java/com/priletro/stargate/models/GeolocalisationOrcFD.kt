package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * orchestrateur SEO
 */

data class GeolocalisationOrcFD (
    @SerializedName("type_localisation")
    val typeLocalisation: String?=null,

    @SerializedName("coordinates")
    val coordinates: List<Double>?=null,

    @SerializedName("qualite")
    val qualite: Int?=null

)
