/*
 * Gson-mapped menu holding an optional card and formules, each null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class MenuLR(
    @SerializedName("card")
    val card: Card? = null,
    @SerializedName("formules")
    val formules: Formules? = null
)
