/*
 * Wraps a Gson-mapped promotion list and a separate total count, and neither value is checked
 * against the other.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PromotionsLafourchetteOrcFD (

        @SerializedName("nombre_total_promotions")
    val nombreTotalPromotions: kotlin.Int? = null,

        @SerializedName("promotions")
    val promotions: kotlin.collections.List<PromotionLafourchetteOrcFD>? = null

)
