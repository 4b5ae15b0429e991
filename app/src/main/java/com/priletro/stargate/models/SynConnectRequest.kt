/*
 * Six optional string fields that Gson reads and writes under their annotated keys.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * A null default on every parameter lets a caller set only the fields it needs by name.
 */
data class SynConnectRequest(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("cnx")
    val cnx: String? = null,
    @SerializedName("uidS")
    val uidS: String? = null,
    @SerializedName("sts")
    val sts: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("profil")
    val profil: String? = null
)
