/*
 * Describes one Gson-mapped product entry with a type, a label, two references, a count, an app
 * URL and an optional Album.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so missing keys read as null.
 */
data class Product(
    @SerializedName("type") val type: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("ref_c") val refC: String? = null,
    @SerializedName("ref_v") val refV: String? = null,
    @SerializedName("nbr") val nbr: Int? = null,
    @SerializedName("app_url") val appUrl: String? = null,
    @SerializedName("album") val album: Album? = null
)
