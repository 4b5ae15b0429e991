package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Modèle Etablissement pour Orchestrateur SEO
 * DTO de l'orchestrateur SEO
 */
data class EtablissementOrchestrateurSeo(
    @SerializedName("siret")
    val siret: String? = null,
    
    @SerializedName("denomination")
    val denomination: String? = null,
    
    @SerializedName("raison_sociale")
    val raisonSociale: String? = null,
    
    @SerializedName("enseigne")
    val enseigne: String? = null,
    
    @SerializedName("adresse")
    val adresse: AdresseOrchestrateurSeo? = null,
    
    @SerializedName("code_naf")
    val codeNaf: String? = null,
    
    @SerializedName("libelle_naf")
    val libelleNaf: String? = null,
    
    @SerializedName("activites_similaires")
    val activitesSimilaires: List<String>? = null,
    
    @SerializedName("typologie")
    val typologie: String? = null,
    
    @SerializedName("effectif")
    val effectif: String? = null,
    
    @SerializedName("date_creation")
    val dateCreation: String? = null
)
