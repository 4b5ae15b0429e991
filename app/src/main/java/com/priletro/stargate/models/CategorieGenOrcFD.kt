package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Catégorie utilisé par l'OrchestrateurSeo
 * @param id Identifiant
 * @param idParent Identifiant du parent
 * @param libelle Libellé de la catégorie
 * @param interventions Liste des interventions liées à la catégorie
 * @param description Description de la catégorie
 * @param photo Photo d'illustration
 */
data class CategorieGenOrcFD (

    @SerializedName("id") val id : String,
    @SerializedName("id_parent") val idParent : String,
    @SerializedName("libelle") val libelle : String,
    @SerializedName("interventions") val interventions : List<InterventionGenOrcFD>,
    @SerializedName("description") val description : String? = null,
    @SerializedName("photo") val photo : String? = null

)
