package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The booking offers of a result (restaurant slots).
 */
data class TransactionnelOrcAnnuaire(
    @SerializedName("restaurant") val restaurant: TransactionnelRestaurantOrcAnnuaire? = null
)
