/*
 * Holds a Gson-mapped record that combines an etablissement object and an entreprise object with
 * their source URL, two update dates and an import flag.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key missing from the JSON leaves its field
 * null, and the dates stay raw strings.
 */
data class ProInseeOrchestrateurSeo(
    @SerializedName("codeloc") val codeloc: String? = null,
    @SerializedName("date_maj") val dateMaj: String? = null,
    @SerializedName("date_maj_chiffres_cles") val dateMajChiffresCles: String? = null,
    @SerializedName("etablissement") val etablissement: EtablissementOrchestrateurSeo? = null,
    @SerializedName("entreprise") val entreprise: EntrepriseOrchestrateurSeo? = null,
    @SerializedName("url_source") val urlSource: String? = null,
    @SerializedName("flag_import") val flagImport: Int? = null
)
