package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Categorie de critères de recherche utilisé par l'orchestrateur
 * @param identifiantProduitPub Identifiant du produit
 * @param codesEtablissements Liste des codes de l'établissements
 * @param codesRubriques Liste des rubriques
 * @param produitPublicitaire Objet ProduitPublicitaireApiInscriptionOrcFD
 * @param libelle Libellé de la catégorie de critères
 * @param criteres Liste des critères ("tag" ou produit publicitaires)
 * @see ProduitPublicitaireApiInscriptionOrcFD
 */
data class CategorieCritereRechercheOrcFD (

    @SerializedName("identifiantProduitPub") val identifiantProduitPub : String? = null,
    @SerializedName("codes_etablissements") val codesEtablissements : List<String>? = null,
    @SerializedName("codes_rubriques") val codesRubriques : List<String>? = null,
    @SerializedName("produit_publicitaire") val produitPublicitaire : ProduitPublicitaireApiInscriptionOrcFD? = null,
    @SerializedName("libelle") val libelle : String? = null,
    @SerializedName("criteres") val criteres : List<String>? = null

)
