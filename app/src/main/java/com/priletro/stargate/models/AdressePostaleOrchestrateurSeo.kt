/*
 * Carries four postal address strings that Gson maps from snake_case JSON keys; a key missing from
 * the payload leaves its property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class AdressePostaleOrchestrateurSeo(@SerializedName("libelle_voie") val libelleVoie: String? = null,
												 @SerializedName("libelle_localite") val libelleLocalite: String? = null,
												 @SerializedName("code_postal") val codePostal: String? = null,
												 @SerializedName("code_localite") val codeLocalite: String? = null)
