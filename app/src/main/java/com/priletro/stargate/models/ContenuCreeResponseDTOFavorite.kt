/*
 * Wraps a single Favorite read by Gson from entite; null when missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContenuCreeResponseDTOFavorite(
    @SerializedName("entite")
    val entite: Favorite? = null
)
