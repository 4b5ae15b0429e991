package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Note obtenue par l'établissement.
 *
 */

data class Note(
    @SerializedName("nb_avis")
    val nbAvis: Int ? = null,

    @SerializedName("pourcentage")
    val pourcentage: Float ? = null,

    @SerializedName("nb_avis_total")
    val nbAvisTotal: Int ? = null
)
