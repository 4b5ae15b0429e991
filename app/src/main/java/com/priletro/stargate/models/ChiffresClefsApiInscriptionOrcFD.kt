package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Modéle des chiffres clefs de l'orc en FD
 */
data class ChiffresClefsApiInscriptionOrcFD(
    @SerializedName("chiffre_affaire")
    val chiffreAffaire: String? = null,

    @SerializedName("evolution_chiffre_affaire")
    val evolutionChiffreAffaire: Double? = null,

    @SerializedName("ebe")
    val ebe: String? = null,

    @SerializedName("evolution_ebe")
    val evolutionEbe: Double? = null,

    @SerializedName("resultat_net")
    val resultatNet: String? = null,

    @SerializedName("evolution_resultat_net")
    val evolutionResultatNet: Double? = null,

    @SerializedName("date_mise_a_jour")
    val dateMiseAJour: String? = null,
)
