/*
 * Maps an address JSON object that carries only a label, which stays null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ACAddress(
    @SerializedName("label") val label: String? = null
)
