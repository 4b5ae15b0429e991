package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/*
* DTO Champ complémentaire RDV Orchestrateur <p>Ceci est le json de base décrivant un champ
complémentaire d'un RDV Orchestrateur
*/

data class ChampComplementaireOrcRdv (

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("nom")
    val nom: String? = null,

    @SerializedName("libelle")
    val libelle: String? = null,

    @SerializedName("valeurDefaut")
    val valeurDefaut: String? = null,

    @SerializedName("tailleMin")
    val tailleMin: Int? = null,

    @SerializedName("tailleMax")
    val tailleMax: Int? = null,

    @SerializedName("nbLigne")
    val nbLigne: Int? = null,

    @SerializedName("obligatoire")
    val obligatoire: Boolean? = null,

    @SerializedName("nettoyable")
    val nettoyable: Boolean? = null,

    @SerializedName("majuscule")
    val majuscule: Boolean? = null,

    @SerializedName("capitalize")
    val capitalize: Boolean? = null,

    @SerializedName("choix")
    val choix: List<String>? = null,

    @SerializedName("choix_double")
    val choixDouble: List<ChampChoixOrcRdv>? = null

)
