/*
 * Gson model: the "category" array becomes a nullable list of ItemTransac.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DispoSanteCategories(
    @SerializedName("stitle") val stitle: String? = null,
    @SerializedName("category") val category: List<ItemTransac>? = null
)
