/*
 * Maps one JSON event record to Kotlin with Gson, binding each property to a snake_case key
 * through @SerializedName. The nested enums fix the strings accepted for state, disengagement
 * reason, user type and event type.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Each parameter is nullable with a null default, so a missing key leaves its property null.
 * Kotlin also generates a no-argument constructor that Gson can use.
 */
data class Evenement(@SerializedName("date_evenement") val dateEvenement : String? = null,
                     @SerializedName("action") val action : String? = null,
                     @SerializedName("etat") val etat : Etat? = null,
                     @SerializedName("raison_debrayage") val raisonDebrayage : RaisonDebrayage? = null,
                     @SerializedName("code_raison_debray_bo") val codeRaisonDebrayBo : String? = null,
                     @SerializedName("code_raison_refus") val codeRaisonRefus : String? = null,
                     @SerializedName("code_utilisateur") val codeUtilisateur : String? = null,
                     @SerializedName("type_utilisateur") val typeUtilisateur : TypeUtilisateur? = null,
                     @SerializedName("type_evenement") val typeEvenement : TypeEvenement? = null,
                     @SerializedName("contribution") val contribution : EvenementSource? = null,
                     @SerializedName("ddr") val ddr : EvenementSource? = null,
                     @SerializedName("sa") val sa : EvenementSource? = null,
                     @SerializedName("source") val source: InfosEpj? = null,
                     @SerializedName("cible") val cible: InfosEpj? = null) {
    enum class Etat(val value: String) {
        @SerializedName("EN_ATTENTE_MODERATION") ENATTENTEMODERATION("EN_ATTENTE_MODERATION"),
        @SerializedName("EN_ATTENTE_CREATION_COMPTE") ENATTENTECREATIONCOMPTE("EN_ATTENTE_CREATION_COMPTE"),
        @SerializedName("VALIDE") VALIDE("VALIDE"),
        @SerializedName("SUPPRIME") SUPPRIME("SUPPRIME"),
        @SerializedName("REFUSE") REFUSE("REFUSE")
    }

    /**
     * Constant names drop the underscores of the JSON strings, so valueOf("CATEGORIE_SUPPORT")
     * throws, while comparing against value matches.
     */
    enum class RaisonDebrayage(val value: String) {
        @SerializedName("JURIDIQUE") JURIDIQUE("JURIDIQUE"),
        @SerializedName("UTILISATEUR") UTILISATEUR("UTILISATEUR"),
        @SerializedName("SUPPORT") SUPPORT("SUPPORT"),
        @SerializedName("CATEGORIE_SUPPORT") CATEGORIESUPPORT("CATEGORIE_SUPPORT")
    }

    enum class TypeUtilisateur(val value: String) {
        @SerializedName("CONTRIBUTEUR") CONTRIBUTEUR("CONTRIBUTEUR"),
        @SerializedName("MODERATEUR") MODERATEUR("MODERATEUR"),
        @SerializedName("BACK_OFFICE") BACKOFFICE("BACK_OFFICE"),
        @SerializedName("SUPPORT") SUPPORT("SUPPORT")
    }

    /**
     * SADDR is its own constant, written as "SA_DDR", and is not a combination of SA and DDR.
     */
    enum class TypeEvenement(val value: String) {
        @SerializedName("CONTRIBUTION") CONTRIBUTION("CONTRIBUTION"),
        @SerializedName("SA") SA("SA"),
        @SerializedName("DDR") DDR("DDR"),
        @SerializedName("SA_DDR") SADDR("SA_DDR")
    }
}
