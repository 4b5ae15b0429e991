/*
 * Gson wrapper holding one optional geolocation from the geolocalisation key.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class CartographieOrcFD(
    @SerializedName("geolocalisation")
    val geolocalisation: GeolocalisationOrcFD? = null
)
