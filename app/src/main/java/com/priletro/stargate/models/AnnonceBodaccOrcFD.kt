package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Une annonce BODACC ORC-FD.
 */
data class AnnonceBodaccOrcFD(

    @SerializedName("origine")
    val origine: Origine? = null,
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("parution")
    val parution: String? = null,
    @SerializedName("date_parution")
    val dateParution: String? = null,
    @SerializedName("adresse")
    val adresse: String? = null,
    @SerializedName("immatriculation")
    val immatriculation: String? = null,
    @SerializedName("denomination")
    val denomination: String? = null,
    @SerializedName("acte")
    val acte: ActeOrcFD? = null,
    @SerializedName("avis_precedent")
    val avisPrecedent: AvisPrecedentOrcFD? = null,
    @SerializedName("jugement")
    val jugement: JugementOrcFD? = null,
    @SerializedName("depot")
    val depot: DepotOrcFD? = null,
    @SerializedName("etablissements")
    val etablissements: List<EtablissementBodaccOrcFD>? = null,
    @SerializedName("personnes")
    val personnes: List<PersonneOrcFD>? = null,
    @SerializedName("precedents_proprietaires")
    val precedentsProprietaires: List<PersonneOrcFD>? = null,
    @SerializedName("precedents_exploitants")
    val precedentsExploitants: List<PersonneOrcFD>? = null
) {

    /**
     * Origine de l'annonce.
     *
     * @property value La valeur sérialisée.
     */
    enum class Origine(val value: String) {
        /**
         * Valeur "RCS-A_BXA".
         */
        @SerializedName("RCS-A_BXA")
        RCSMINUSABXA("RCS-A_BXA"),

        /**
         * Valeur "RCS-B_BXB".
         */
        @SerializedName("RCS-B_BXB")
        RCSMINUSBBXB("RCS-B_BXB"),

        /**
         * Valeur "PCL_BXA".
         */
        @SerializedName("PCL_BXA")
        PCLBXA("PCL_BXA"),

        /**
         * Valeur "BILAN_BXC".
         */
        @SerializedName("BILAN_BXC")
        BILANBXC("BILAN_BXC");

    }

    /**
     * Type de l'annonce.
     *
     * @property value La valeur sérialisée.
     */
    enum class Type(val value: String) {
        /**
         * Valeur "ANNONCE".
         */
        @SerializedName("ANNONCE")
        ANNONCE("ANNONCE"),

        /**
         * Valeur "CREATION".
         */
        @SerializedName("CREATION")
        CREATION("CREATION"),

        /**
         * Valeur "RECTIFICATIF".
         */
        @SerializedName("RECTIFICATIF")
        RECTIFICATIF("RECTIFICATIF"),

        /**
         * Valeur "ANNULATION".
         */
        @SerializedName("ANNULATION")
        ANNULATION("ANNULATION");

    }
}
