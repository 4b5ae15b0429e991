/*
 * Gson maps one event entry from JSON: its title, dates, location and site URL.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings that are not parsed, and any absent key leaves its field null.
 */
data class NousRencontrerApiInscriptionOrcFD(
    @SerializedName("intitule")
    val intitule: String ? = null,

    @SerializedName("date_debut")
    val dateDebut: String ? = null,

    @SerializedName("date_fin")
    val dateFin: String ? = null,

    @SerializedName("localisation")
    val localisation: String ? = null,

    @SerializedName("url_site")
    val urlSite: String ? = null
)
