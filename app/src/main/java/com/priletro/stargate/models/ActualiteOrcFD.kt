/*
 * Gson maps a news item from snake_case JSON keys onto nullable properties and nests the
 * contributor as its own object. Any key missing from the JSON leaves that property at its null
 * default.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ActualiteOrcFD(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("url_photo")
    val urlPhoto: String? = null,
    @SerializedName("date_derniere_modification")
    val dateDerniereModification: String? = null,
    @SerializedName("titre")
    val titre: String? = null,
    @SerializedName("lien_site")
    val lienSite: String? = null,
    @SerializedName("date_debut")
    val dateDebut: String? = null,
    @SerializedName("date_fin")
    val dateFin: String? = null,
    @SerializedName("actualite_contributeur")
    val actualiteContributeur: ActualiteContributeurOrcFD? = null
)
