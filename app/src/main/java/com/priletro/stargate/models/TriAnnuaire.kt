/*
 * Holds one sort option read from JSON by Gson; each field is nullable and stays null when its key
 * is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TriAnnuaire(
    @SerializedName("applicable") val applicable: Boolean? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("ordre") val ordre: String? = null,
    @SerializedName("selectionne") val selectionne: Boolean? = null
)
