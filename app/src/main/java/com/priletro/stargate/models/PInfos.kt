/*
 * Gson maps each JSON key named in @SerializedName onto a nullable property; all default to null,
 * so keys absent from the payload stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PInfos(
    @SerializedName("cat") val cat: List<CategorieLr>? = null,
    @SerializedName("prices") val prices: Prices? = null,
    @SerializedName("menu") val menu: List<MenuLR>? = null,
    @SerializedName("proom") val proom: PRoom? = null,
    @SerializedName("cuisines") val cuisines: String? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("services") val services: String? = null,
    @SerializedName("pay") val pay: String? = null,
    @SerializedName("reco") val reco: String? = null,
    @SerializedName("ecoLab") val ecoLab: String? = null,
)
