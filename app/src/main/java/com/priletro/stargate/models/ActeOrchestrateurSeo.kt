/*
 * Gson model with the same keys and nested enum as ActeOrcFD: every property is optional and
 * defaults to null, so partial JSON still decodes and the date fields are kept verbatim as
 * strings.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ActeOrchestrateurSeo(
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
