package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The booking criteria of a search (restaurant slots).
 */
data class TransactionnelParamOrcAnnuaire(
    @SerializedName("restaurant") val restaurant: TransactionnelRestaurantParamOrcAnnuaire? = null
)
