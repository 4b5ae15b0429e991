package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Model représentant les informations d'adresse d'un profil avec Orc
 */


data class AddressOrcContribution (

    @SerializedName("full")
    val full: String? = null,

    @SerializedName("full_long")
    val fullLong: String? = null,

    @SerializedName("department_id")
    val departmentId: String? = null,

    @SerializedName("city_id")
    val cityId: String? = null,

    @SerializedName("zip_code")
    val zipCode: String? = null,

    @SerializedName("city_name")
    val cityName: String? = null
)
