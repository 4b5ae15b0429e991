package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Model: AppointmentAddress
 * Adresse pour un rendez-vous
 */
data class AppointmentAddress(
    @SerializedName("street")
    val street: String? = null,
    
    @SerializedName("city")
    val city: String? = null,
    
    @SerializedName("zip_code")
    val zipCode: String? = null,

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("longitude")
    val longitude: Double? = null
)
