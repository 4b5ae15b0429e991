package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Représentation des offres.
 *
 */

data class OffreOrcAnnuaire(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("url")
    val url: String ? = null,

    @SerializedName("url_reservation")
    val urlReservation: String ? = null,

    @SerializedName("description_courte")
    val descriptionCourte: String? = null,

    @SerializedName("description_longue")
    val descriptionLongue: String? = null
)
