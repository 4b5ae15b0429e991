/*
 * Maps a JSON object describing a company onto nullable fields through Gson, with separate nested
 * types for the workforce, the revenue, each director and each listing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null; capital is
 * typed as an Int, while ebe, resultat_net and date_creation stay as strings.
 */
data class EntrepriseOrchestrateurSeo(
    @SerializedName("siren") val siren: String? = null,
    @SerializedName("adresse_siege") val adresseSiege: String? = null,
    @SerializedName("code_categorie_juridique") val codeCategorieJuridique: String? = null,
    @SerializedName("categorie_juridique") val categorieJuridique: String? = null,
    @SerializedName("effectif") val effectif: EffectifOrchestrateurSeo? = null,
    @SerializedName("tva_intracommunautaire") val tvaIntracommunautaire: String? = null,
    @SerializedName("chiffre_affaire") val chiffreAffaire: ChiffreAffaireOrchestrateurSeo? = null,
    @SerializedName("capital") val capital: Int? = null,
    @SerializedName("date_creation") val dateCreation: String? = null,
    @SerializedName("dirigeants") val dirigeants: List<DirigeantApiSeoOrchestrateurSeo>? = null,
    @SerializedName("ebe") val ebe: String? = null,
    @SerializedName("resultat_net") val resultatNet: String? = null,
    @SerializedName("annee_bilan") val anneeBilan: String? = null,
    @SerializedName("annonces") val annonces: List<AnnonceOrchestrateurSeo>? = null
)
