/*
 * Holds one listing for JSON conversion with Gson, binding each property to a snake_case key
 * through @SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the payload leaves its property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class AnnonceOrcFD(
    @SerializedName("identifiant_ppp")
    val identifiantPpp: String? = null,
    @SerializedName("type_ppp")
    val typePpp: TypePpp? = null,
    @SerializedName("visuels")
    val visuels: List<VisuelPPPApiInscriptionOrcFD>? = null,
    @SerializedName("identifiant_client_aj")
    val identifiantClientAj: String? = null,
    @SerializedName("titre")
    val titre: String? = null,
    @SerializedName("prix")
    val prix: Double? = null,
    @SerializedName("type_annonce")
    val typeAnnonce: TypeAnnonce? = null,
    @SerializedName("titre_detail")
    val titreDetail: String? = null,
    @SerializedName("date_mise_a_jour")
    val dateMiseAJour: String? = null,
    @SerializedName("reference_partenaire")
    val referencePartenaire: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("telephone")
    val telephone: String? = null,
) {

    /**
     * Each JSON string keeps its underscore while the constant name drops it, so ANNONCE_IMMO maps
     * to ANNONCEIMMO; value repeats that JSON string.
     */
    enum class TypePpp(val value: String) {

        @SerializedName(value = "ANNONCE_IMMO")
        ANNONCEIMMO("ANNONCE_IMMO"),

        @SerializedName(value = "ANNONCE_AUTO")
        ANNONCEAUTO("ANNONCE_AUTO"),

        @SerializedName(value = "ANNONCE_MOTO")
        ANNONCEMOTO("ANNONCE_MOTO"),

        @SerializedName(value = "BON_PLAN")
        BONPLAN("BON_PLAN"),

    }

    /**
     * Gson's enum handling turns a type_annonce string other than AUTO, MOTO or IMMO into null.
     */
    enum class TypeAnnonce(val value: String) {

        @SerializedName(value = "AUTO")
        AUTO("AUTO"),

        @SerializedName(value = "MOTO")
        MOTO("MOTO"),

        @SerializedName(value = "IMMO")
        IMMO("IMMO"),

    }

}
