package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Model représentant les informations d'adresse d'un profil
 */


data class Address (

    @SerializedName("arrondissement")
    val arrondissement: String? = null,

    @SerializedName("full")
    val full: String? = null,

    @SerializedName("full_long")
    val fullLong: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("city_id")
    val cityId: String? = null,

    @SerializedName("zip")
    val zip: String? = null,

    @SerializedName("st_nb")
    val stNb: String? = null,

    @SerializedName("st")
    val st: String? = null,

    @SerializedName("lat")
    val lat: String? = null,

    @SerializedName("lng")
    val lng: String? = null,

    @SerializedName("acc")
    val acc: String? = null,

    @SerializedName("dist_uv")
    val distUv: String? = null,

    @SerializedName("city_uv")
    val cityUv: String? = null
)
