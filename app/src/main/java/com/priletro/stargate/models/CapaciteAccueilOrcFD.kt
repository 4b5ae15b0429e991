/*
 * Gson model of an establishment's capacity figures and category codes; every count is kept as a
 * nullable string rather than a number, so readers parse it themselves.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class CapaciteAccueilOrcFD(
    @SerializedName("id_14f")
    val id14f: String? = null,
    @SerializedName("nombre_chambres")
    val nombreChambres: String? = null,
    @SerializedName("capacite_accueil")
    val capaciteAccueil: String? = null,
    @SerializedName("nombre_etages")
    val nombreEtages: String? = null,
    @SerializedName("nombre_batiments")
    val nombreBatiments: String? = null,
    @SerializedName("nombre_salles_reunion")
    val nombreSallesReunion: String? = null,
    @SerializedName("type_etablissement")
    val typeEtablissement: TypeEtablissement? = null,
    @SerializedName("codes_rubriques")
    val codesRubriques: List<String>? = null
) {
    enum class TypeEtablissement(val value: String) {
        @SerializedName("HOTEL")
        HOTEL("HOTEL"),
        @SerializedName("CHAMBRE_HOTE")
        CHAMBREHOTE("CHAMBRE_HOTE"),
        @SerializedName("GITE")
        GITE("GITE"),
        @SerializedName("CAMPING")
        CAMPING("CAMPING"),
        @SerializedName("RESTAURANT")
        RESTAURANT("RESTAURANT")
    }
}
