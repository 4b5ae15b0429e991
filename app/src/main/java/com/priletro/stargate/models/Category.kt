/*
 * Gson model of a category: id, label, description, photo string and its Intervention list, each
 * null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("interventions") val interventions: List<Intervention>? = null
)
