/*
 * Wraps the contenuFDMenu list read by Gson; null when the key is missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContenuFD(
    @SerializedName("contenuFDMenu")
    val contenuFDMenu: List<ContenuFDMenu>? = null,
)
