/*
 * Holds a Gson-mapped description and tarif pair, both kept as nullable strings with no parsing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class MetsApiInscriptionOrcFD (

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("tarif")
    val tarif: String? = null

)
