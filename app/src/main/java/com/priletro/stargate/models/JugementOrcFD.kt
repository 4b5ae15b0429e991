/*
 * Holds one judgment read by Gson from JSON: its date and nature as strings, plus a complement and
 * a family.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class JugementOrcFD (
    @SerializedName("date")
    val date: String? = null,

    @SerializedName("nature")
    val nature: String? = null,

    @SerializedName("complement")
    val complement: String? = null,

    @SerializedName("famille")
    val famille: String? = null
)
