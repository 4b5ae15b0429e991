/*
 * Gson model for a sort choice, holding JSON id and order strings.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class HPSort (
    @SerializedName("id") val id : String? = null,
    @SerializedName("order") val order : String? = null
)
