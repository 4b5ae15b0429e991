/*
 * Holds one record of text fields that Gson reads from JSON. @SerializedName maps each snake_case
 * JSON key onto a camelCase property, so a property can be renamed without affecting parsing, but
 * changing a key string stops that field from being read.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that defaults to null, so Kotlin emits a no-argument
 * constructor. Any key missing from the JSON leaves its property null, and numeric-looking values
 * such as capital stay as unparsed text.
 */
data class PersonneOrchestrateurSeo (
    @SerializedName("immatriculation") val immatriculation: String?= null,
    @SerializedName("denomination") val denomination: String?= null,
    @SerializedName("sigle") val sigle: String?= null,
    @SerializedName("forme_juridique") val formeJuridique: String?= null,
    @SerializedName("administration") val administration: String?= null,
    @SerializedName("denomination_eirl") val denominationEirl: String?= null,
    @SerializedName("nom") val nom: String?= null,
    @SerializedName("prenoms") val prenoms: String?= null,
    @SerializedName("nom_usage") val nomUsage: String?= null,
    @SerializedName("pseudonyme") val pseudonyme: String?= null,
    @SerializedName("nom_commercial") val nomCommercial: String?= null,
    @SerializedName("nationalite") val nationalite: String?= null,
    @SerializedName("capital") val capital: String?= null,
    @SerializedName("adresse") val adresse: String?= null,
    @SerializedName("enseigne") val enseigne: String?= null,
    @SerializedName("activite") val activite: String?= null,
    @SerializedName("registre_metiers") val registreMetiers: String?= null,
    @SerializedName("siege_social") val siegeSocial: String?= null,
    @SerializedName("etablissement_principal") val etablissementPrincipal: String?= null
)
