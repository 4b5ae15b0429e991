/*
 * Pairs the titre string with its list of ContenuFDSousMenu entries; Gson leaves either null when
 * absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContenuFDMenu(
    @SerializedName("titre")
    val titre: String? = null,
    @SerializedName("sousMenus")
    val sousMenus: List<ContenuFDSousMenu>? = null,
)
