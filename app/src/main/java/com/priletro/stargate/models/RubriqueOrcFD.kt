/*
 * Describes a rubrique FD as Gson reads it from JSON. Every constructor field is nullable and
 * defaults to null. The nested enums turn fixed JSON strings into constants, and the other nested
 * objects are mapped by their own model classes.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * rubrique FD
 */
data class RubriqueOrcFD (
    /* code AN9 */
    @SerializedName("code_an9")
    val codeAn9: String? = null,
    /* libelle */
    @SerializedName("libelle")
    val libelle: String? = null,
    @SerializedName("urgence")
    val urgence: Boolean? = null,
    @SerializedName("lien_retour_resultat")
    val lienRetourResultat: String? = null,
    @SerializedName("reglemente")
    val reglemente: Reglemente? = null,
    @SerializedName("segment")
    val segment: SegmentApiInscriptionOrcFD? = null,
    @SerializedName("remarketing")
    val remarketing: RemarketingApiInscriptionOrcFD? = null,
    @SerializedName("verticalisation_vitrine_produits_services")
    val verticalisationVitrineProduitsServices: VerticalisationVitrineProduitsServices? = null,
    @SerializedName("criteres_contributif")
    val criteresContributif: List<CritereContributifApiInscriptionOrcFD>? = null,
    @SerializedName("pin_carto_picto_label")
    val pinCartoPictoLabel: String? = null,
) {

    /**
     * Values: SANTE
     */
    enum class Reglemente(val value: String) {
        /**
         * Gson reads and writes this constant as the JSON string "SANTE". Any other string becomes
         * null under Gson's enum adapter.
         */
        @SerializedName("SANTE")
        SANTE("SANTE"),
    }

    /**
     * Values: PRODUIT, REALISATION
     */
    enum class VerticalisationVitrineProduitsServices(val value: String) {
        /**
         * The serialized name and the value property hold the same string, so the JSON text and
         * the value stay equal.
         */
        @SerializedName("PRODUIT")
        PRODUIT("PRODUIT"),

        /**
         * Gson reads and writes this constant as "REALISATION".
         */
        @SerializedName("REALISATION")
        REALISATION("REALISATION"),
    }

}
