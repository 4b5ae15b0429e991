/*
 * Describes one abuse report on a photo as a record that Gson reads and writes, each property tied
 * to a snake_case JSON key by @SerializedName. The user id, creation date and state are required
 * constructor arguments, and every other field defaults to null. The two nested enums hold the
 * moderation state and the regulated category. Gson matches each constant by its annotation text,
 * and the value property repeats that string for code that needs it.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Objet de doamine contribution
 */

data class SignalementAbusPhotoOrcContribution (

    @SerializedName("id_utilisateur")
    val idUtilisateur: kotlin.String,

    @SerializedName("date_creation")
    val dateCreation: kotlin.String,

    @SerializedName("etat")
    val etat: Etat,

    @SerializedName("id")
    val id: kotlin.String? = null,

    @SerializedName("code_raison_refus")
    val codeRaisonRefus: kotlin.String? = null,

    @SerializedName("afnor_donnees_moderation")
    val afnorDonneesModeration: AfnorDonneesModerationOrcContribution? = null,

    @SerializedName("id_contribution")
    val idContribution: kotlin.String? = null,

    @SerializedName("id_ddr")
    val idDdr: kotlin.String? = null,

    @SerializedName("reglemente")
    val reglemente: Reglemente? = null,

    @SerializedName("commentaire")
    val commentaire: kotlin.String? = null,

    @SerializedName("code_raison_signalement_abus")
    val codeRaisonSignalementAbus: kotlin.String? = null

) {

    /**
     * Etat
     *
     * Values: ENATTENTEMODERATION,ENATTENTECREATIONCOMPTE,VALIDE,SUPPRIME,REFUSE
     */
    enum class Etat(val value: kotlin.String) {
        /**
         * Gson maps the JSON string to a constant through the annotation, so
         * "EN_ATTENTE_CREATION_COMPTE" becomes ENATTENTECREATIONCOMPTE. A string that matches no
         * annotation reads as null.
         */
        @SerializedName(value = "EN_ATTENTE_MODERATION") ENATTENTEMODERATION("EN_ATTENTE_MODERATION"),
        @SerializedName(value = "EN_ATTENTE_CREATION_COMPTE") ENATTENTECREATIONCOMPTE("EN_ATTENTE_CREATION_COMPTE"),
        @SerializedName(value = "VALIDE") VALIDE("VALIDE"),
        @SerializedName(value = "SUPPRIME") SUPPRIME("SUPPRIME"),
        @SerializedName(value = "REFUSE") REFUSE("REFUSE")
    }
    /**
     * Reglemente
     *
     * Values: STANDARD,SANTE
     */
    enum class Reglemente(val value: kotlin.String) {
        /**
         * These are the only two accepted values, and because reglemente is nullable, a missing
         * key leaves it null.
         */
        @SerializedName(value = "STANDARD") STANDARD("STANDARD"),
        @SerializedName(value = "SANTE") SANTE("SANTE")
    }
}
