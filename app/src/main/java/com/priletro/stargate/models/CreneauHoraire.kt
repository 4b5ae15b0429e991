/*
 * Gson-mapped slot holding a required label string with optional bo and sep values defaulting to
 * null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class CreneauHoraire(
    @SerializedName("label") val label: String,
    @SerializedName("bo")    val bo:    Int?    = null,
    @SerializedName("sep")   val sep:   String? = null
)
