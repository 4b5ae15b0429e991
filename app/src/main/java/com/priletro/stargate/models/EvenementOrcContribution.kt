package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null, and callers must check each one before use.
 */
data class EvenementOrcContribution(
    // Date de l'événement.
    @SerializedName("date_evenement")
    val dateEvenement: String? = null,
    // L'action effectuée sur cet évenement.
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("etat")
    val etat: Etat? = null,
    @SerializedName("raison_debrayage")
    val raisonDebrayage: RaisonDebrayage? = null,
    // Code de la raison qui a débrayé le compte.
    @SerializedName("code_raison_debray_bo")
    val codeRaisonDebrayBo: String? = null,
    // Code de la raison du refus de la modération de cet évenement de contribution.
    @SerializedName("code_raison_refus")
    val codeRaisonRefus: String? = null,
    // Code utilisateur de l'acteur qui a créé cet évenement.
    @SerializedName("code_utilisateur")
    val codeUtilisateur: String? = null,
    @SerializedName("type_utilisateur")
    val typeUtilisateur: TypeUtilisateur? = null,
    @SerializedName("type_evenement")
    val typeEvenement: TypeEvenement? = null,
    @SerializedName("contribution")
    val contribution: EvenementSourceOrcContribution? = null,
    @SerializedName("ddr")
    val ddr: EvenementSourceOrcContribution? = null,
    @SerializedName("sa")
    val sa: EvenementSourceOrcContribution? = null,
    @SerializedName("source")
    val source: InfosEpjOrcContribution? = null,
    @SerializedName("cible")
    val cible: InfosEpjOrcContribution? = null
) {

    /**
     * État de l'évenement.
     * Values: ENATTENTEMODERATION,ENATTENTECREATIONCOMPTE,VALIDE,SUPPRIME,REFUSE
     */
    enum class Etat(val value: String) {
        @SerializedName("EN_ATTENTE_MODERATION")
        ENATTENTEMODERATION("EN_ATTENTE_MODERATION"),

        @SerializedName("EN_ATTENTE_CREATION_COMPTE")
        ENATTENTECREATIONCOMPTE("EN_ATTENTE_CREATION_COMPTE"),

        @SerializedName("VALIDE")
        VALIDE("VALIDE"),

        @SerializedName("SUPPRIME")
        SUPPRIME("SUPPRIME"),

        @SerializedName("REFUSE")
        REFUSE("REFUSE");
    }

    /**
     * Raison pour laquelle le compte a été débrayé.
     * Values: JURIDIQUE,UTILISATEUR,SUPPORT,CATEGORIESUPPORT
     */
    enum class RaisonDebrayage(val value: String) {
        @SerializedName("JURIDIQUE")
        JURIDIQUE("JURIDIQUE"),

        @SerializedName("UTILISATEUR")
        UTILISATEUR("UTILISATEUR"),

        @SerializedName("SUPPORT")
        SUPPORT("SUPPORT"),

        /**
         * Without this annotation Gson would expect "CATEGORIESUPPORT", the constant name without
         * the underscore.
         */
        @SerializedName("CATEGORIE_SUPPORT")
        CATEGORIESUPPORT("CATEGORIE_SUPPORT");
    }

    /**
     * Type d'évenement.
     * Values: CONTRIBUTION,SA,DDR,SADDR
     */
    enum class TypeEvenement(val value: String) {
        @SerializedName("CONTRIBUTION")
        CONTRIBUTION("CONTRIBUTION"),

        @SerializedName("SA")
        SA("SA"),

        @SerializedName("DDR")
        DDR("DDR"),

        /**
         * The wire value "SA_DDR" has an underscore that the constant name drops.
         */
        @SerializedName("SA_DDR")
        SADDR("SA_DDR");
    }

    /**
     * Type d'utilisateur ayant créé l'évenement.
     * Values: CONTRIBUTEUR,MODERATEUR,BACKOFFICE,SUPPORT
     */
    enum class TypeUtilisateur(val value: String) {
        @SerializedName("CONTRIBUTEUR")
        CONTRIBUTEUR("CONTRIBUTEUR"),

        @SerializedName("MODERATEUR")
        MODERATEUR("MODERATEUR"),

        /**
         * The wire value is "BACK_OFFICE", not the constant name.
         */
        @SerializedName("BACK_OFFICE")
        BACKOFFICE("BACK_OFFICE"),

        @SerializedName("SUPPORT")
        SUPPORT("SUPPORT");
    }

}
