/*
 * Decodes a JSON object through Gson by binding each property to a snake_case key; all properties
 * are nullable with null defaults, so absent keys stay null and dates remain unparsed strings.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ActeOrcFD(
    @SerializedName("type") val type: Type? = null,
    @SerializedName("date_immatriculation") val dateImmatriculation: String? = null,
    @SerializedName("categorie") val categorie: String? = null,
    @SerializedName("date_commencement_activite") val dateCommencementActivite: String? = null,
    @SerializedName("date_effet") val dateEffet: String? = null,
    @SerializedName("descriptif") val descriptif: String? = null,
    @SerializedName("publication") val publication: String? = null,
    @SerializedName("oppositions") val oppositions: List<String>? = null,
    @SerializedName("declarations_creance") val declarationsCreance: List<String>? = null
) {
    enum class Type(val value: String) {
        @SerializedName("CREATION") CREATION("CREATION"),
        @SerializedName("IMMATRICULATION") IMMATRICULATION("IMMATRICULATION"),
        @SerializedName("VENTE") VENTE("VENTE")
    }
}
