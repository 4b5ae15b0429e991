/*
 * Gson model for one service entry; etab_code maps to etabCode, and all four fields stay null when
 * absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DispoSanteServiceItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("etab_code") val etabCode: String? = null,
    @SerializedName("ref") val ref: String? = null,
    @SerializedName("label") val label: String? = null
)
