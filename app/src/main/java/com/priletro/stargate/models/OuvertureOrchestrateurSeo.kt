/*
 * Gson-mapped link record joining a source and a cible UrlOrchestrateurSeo with a code, type and
 * libelle strings, an idEnseigne and a list of codesRubriques.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so Kotlin emits a no-argument constructor and
 * keys absent from the JSON leave their fields null; list elements may also be null.
 */
data class OuvertureOrchestrateurSeo(
    @SerializedName("source")
    val source: UrlOrchestrateurSeo? = null,
    @SerializedName("cible")
    val cible: UrlOrchestrateurSeo? = null,
    @SerializedName("code")

    val code: String? = null,
    @SerializedName("type_lien")
    val typeLien: String? = null,
    @SerializedName("type_quoi")
    val typeQuoi: String? = null,
    @SerializedName("type_ou")
    val typeOu: String? = null,
    @SerializedName("libelle_annuaire")
    val libelleAnnuaire: String? = null,
    @SerializedName("libelle_activite")

    val libelleActivite: String? = null,
    @SerializedName("libelle")
    val libelle: String? = null,
    @SerializedName("id_enseigne")
    val idEnseigne: String? = null,
    @SerializedName("codes_rubriques")
    val codesRubriques: List<String?>? = null
)
