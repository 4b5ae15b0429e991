package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Orchestrateur SEO
 */

data class GeolocalisationOrchestrateurSeo (
    @SerializedName("coordinates")
    val coordinates: List<Double>?=null
)
