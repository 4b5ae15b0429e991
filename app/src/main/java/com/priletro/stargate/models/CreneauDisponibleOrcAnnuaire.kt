package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * @param heure heure du créneau
 * @param disponible indique si le créneau est disponible ou pas
 */
data class CreneauDisponibleOrcAnnuaire(

    @SerializedName("heure")
    val heure: String? = null,

    @SerializedName("disponible")
    val disponible: Boolean? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("offres")
    val offres: List<OffreOrcAnnuaire>? = null
) {

}
