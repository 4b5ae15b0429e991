/*
 * Holds the search options sent under the "options_recherche" key of OptionsApiRecherche, with
 * each property bound by @SerializedName to its snake_case JSON key so the Kotlin names can differ
 * from the wire names.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a caller sets only the options it needs;
 * with Gson's default settings, null properties are left out of the serialized JSON rather than
 * written as null.
 */
data class OptionRechercheApiRecherche(
    @SerializedName("avis_seulement")
    val avisSeulement: Boolean? = null,
    @SerializedName("annonceurs_seulement")
    val annonceursSeulement: Boolean? = null,
    @SerializedName("ouvert_seo")
    val ouvertSeo: Boolean? = null,
    @SerializedName("produits")
    val produits: List<String>? = null,
    @SerializedName("date_filtre_sante")
    val dateFiltreSante: String? = null,
    @SerializedName("extension_orthographique")
    val extensionOrthographique: Boolean? = null,
    @SerializedName("non_opposition")
    val nonOpposition: Boolean? = null,
    @SerializedName("qui_seulement")
    val quiSeulement: Boolean? = null,
    @SerializedName("seuil_completude")
    val seuilCompletude: Int? = null,
    @SerializedName("tri_contributif_moteur")
    val triContributifMoteur: Boolean? = null,
    @SerializedName("levee_ambiguite_ou_auto")
    val leveeAmbiguiteOuAuto: Boolean? = null,
    @SerializedName("type_lr")
    val typeLr: String? = null,
    @SerializedName("avec_bandeau")
    val avecBandeau: Boolean? = null,
    @SerializedName("tri_ouvert_sur_palier_geoloc")
    val triOuvertSurPalierGeoloc: Boolean? = null,
    @SerializedName("deplacement_carte")
    val deplacementCarte: Boolean? = null,
    @SerializedName("page_ordre_aleatoire")
    val pageOrdreAleatoire: Boolean? = null,
    @SerializedName("sans_uv")
    val sansUv: Boolean? = null
)
