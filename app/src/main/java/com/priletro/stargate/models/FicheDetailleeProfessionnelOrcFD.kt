package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Professionnel d'une fiche detaillee (the members its readers use)
 */
data class FicheDetailleeProfessionnelOrcFD(
    /* titre de la fiche */
    @SerializedName("titre")
    val titre: String? = null,

    /* activites du professionnel */
    @SerializedName("activites")
    val activites: List<RubriqueOrcFD>? = null,

    /* coordonnees */
    @SerializedName("informations_coordonnees")
    val informationsCoordonnees: InformationsCoordonneesOrcFD? = null
)
