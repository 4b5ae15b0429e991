/*
 * Gson maps this record of brand entries and rubric codes, tagged by a mark type; every field
 * defaults to null, so absent JSON keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 *
 * Lst_Donnees_Marques_OrcFD
 */
data class LstDonneesMarquesOrcFD (

    @SerializedName("id_14f")
    val id14f: String? = null,

    @SerializedName("type_marques")
    val typeMarques: TypeMarques? = null,

    @SerializedName("marques")
    val marques: List<MarqueOrcFD>? = null,

    @SerializedName("codes_rubriques")
    val codesRubriques: List<String>? = null

) {
    /**
     *
     * Values: SEARCH,BUC,CVIV,PF,DV
     */
    enum class TypeMarques(val value: String) {
        /**
         * Gson matches these names exactly; an unrecognized string yields null.
         */
        @SerializedName("SEARCH") SEARCH("SEARCH"),
        @SerializedName("BUC") BUC("BUC"),
        @SerializedName("CVIV") CVIV("CVIV"),
        @SerializedName("PF") PF("PF"),
        @SerializedName("DV") DV("DV");
    }
}
