/*
 * Gson-mapped record of a place, with id, epj, name, address, type and coordinates.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class BlocReverse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("epj")
    val epj: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("lng")
    val lng: Double? = null,

    @SerializedName("lat")
    val lat: Double? = null,
)
