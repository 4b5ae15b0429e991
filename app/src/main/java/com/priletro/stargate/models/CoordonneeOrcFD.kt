/*
 * Describes one contact entry of a record as read by Gson: a name, an address, map data, a list of
 * contact means and a sequence number, all nullable, with TypeCoordonnee giving the entry's kind.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * @param typeCoordonnee Valeurs possibles : INSCRIPTION, EPJ_LIE
 */

data class CoordonneeOrcFD(

    @SerializedName("denomination")
    val denomination: String? = null,

    @SerializedName("adresse")
    val adresse: AdresseApiInscriptionOrcFD? = null,

    @SerializedName("cartographie")
    val cartographie: CartographieOrcFD? = null,

    @SerializedName("moyens_contacts_designes")
    val moyensContactsDesignes: List<MoyensContactsDesignesOrcFD>? = null,

    @SerializedName("numero_sequence")
    val numeroSequence: Int? = null,

    // Valeurs possibles : INSCRIPTION, EPJ_LIE
    @SerializedName("type_coordonnee")
    val typeCoordonnee: TypeCoordonnee? = null,

    @SerializedName("code_etablissement")
    val codeEtablissement: String? = null

){

    /**
     * Valeurs possibles : INSCRIPTION, EPJ_LIE
     *
     * Values: INSCRIPTION,EPJ_LIE
     */
    enum class TypeCoordonnee(val value: kotlin.String) {

        @SerializedName(value = "INSCRIPTION")
        INSCRIPTION("INSCRIPTION"),

        /**
         * The constant is named EPJLIE but the JSON uses EPJ_LIE, so this annotation is what lets
         * Gson match it; without it the field would read as null.
         */
        @SerializedName(value = "EPJ_LIE")
        EPJLIE("EPJ_LIE"),
    }
}
