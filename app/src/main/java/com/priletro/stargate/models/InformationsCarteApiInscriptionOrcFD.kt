/*
 * Holds optional parking and neighbourhood text that Gson fills from the matching JSON keys.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class InformationsCarteApiInscriptionOrcFD(

    @SerializedName("informations_parking")
    val informationsParking: String? = null,
    @SerializedName("informations_quartier")
    val informationsQuartier: String? = null
)
