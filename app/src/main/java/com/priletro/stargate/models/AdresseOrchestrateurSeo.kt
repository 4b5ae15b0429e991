package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Adresse retournée par Orchestrateur SEO.
 */
data class AdresseOrchestrateurSeo(@SerializedName("libelle_voie") val libelleVoie: String? = null,
									   @SerializedName("code_postal") val codePostal: String? = null,
									   @SerializedName("libelle_localite") val libelleLocalite: String? = null,
									   @SerializedName("numero_departement") val numeroDepartement: String? = null,
									   @SerializedName("geolocalisation") val geolocalisation: GeolocalisationOrchestrateurSeo? = null)
