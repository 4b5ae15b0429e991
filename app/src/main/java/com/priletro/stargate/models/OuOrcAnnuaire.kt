/*
 * Gson-mapped record with a name, a place id, a proximity flag, a radius and three coordinate
 * lists.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * None of the coordinate lists has a size or order check here, so a JSON array of any length maps
 * straight in.
 */
data class OuOrcAnnuaire(
    @SerializedName("nom")
    val nom: String? = null,
    @SerializedName("id_lieu")
    val idLieu: String? = null,
    @SerializedName("proximite")
    val proximite: Boolean? = null,
    @SerializedName("rayon")
    val rayon: Int? = null,
    @SerializedName("coordinates")
    val coordinates: List<Double>? = null,
    @SerializedName("coordinates_bottom_left")
    val coordinatesBottomLeft: List<Double>? = null,
    @SerializedName("coordinates_top_right")
    val coordinatesTopRight: List<Double>? = null,
)
