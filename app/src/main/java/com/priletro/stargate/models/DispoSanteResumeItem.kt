/*
 * Gson model for one resume entry whose type, lib, pos and valeur are all nullable strings, pos
 * included.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DispoSanteResumeItem(
    @SerializedName("type") val type: String? = null,
    @SerializedName("lib") val lib: String? = null,
    @SerializedName("pos") val pos: String? = null,
    @SerializedName("valeur") val valeur: String? = null
)
