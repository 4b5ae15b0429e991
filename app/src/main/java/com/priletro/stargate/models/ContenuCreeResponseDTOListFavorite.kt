/*
 * Wraps the Favorite list under entite; stays null, not empty, when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContenuCreeResponseDTOListFavorite(
    @SerializedName("entite")
    val entite: List<Favorite>? = null
)
