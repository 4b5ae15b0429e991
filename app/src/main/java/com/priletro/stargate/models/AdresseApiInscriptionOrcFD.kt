/*
 * Holds an address as Gson reads it from JSON: each property is bound to a snake_case key by
 * @SerializedName, and any key absent from the payload leaves its property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor; renaming a
 * property is harmless, but changing a SerializedName value changes the expected JSON key.
 */
data class AdresseApiInscriptionOrcFD(@SerializedName("full") val full: String? = null,
											 @SerializedName("full_long") val fullLong: String? = null,
											 @SerializedName("batiment") val batiment: String? = null,
											 @SerializedName("numero_voie") val numeroVoie: String? = null,
											 @SerializedName("libelle_voie") val libelleVoie: String? = null,
											 @SerializedName("complement") val complement: String? = null,
											 @SerializedName("arrondissement") val arrondissement: String? = null,
											 @SerializedName("code_localite") val codeLocalite: String? = null,
											 @SerializedName("libelle_localite") val libelleLocalite: String? = null,
											 @SerializedName("code_postal") val codePostal: String? = null,
											 @SerializedName("libelle_pays") val libellePays: String? = null,
											 @SerializedName("boite_postale") val boitePostale: String? = null)
