/*
 * Wraps the User read by Gson from key entite; null when missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContenuCreeResponseDTOUser(
    @SerializedName("entite")
    val entite: User? = null
)
