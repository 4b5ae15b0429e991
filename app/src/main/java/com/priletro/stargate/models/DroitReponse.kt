/*
 * Gson model of a response comment with its state, abuse reports, moderation data and partner id.
 * Kotlin callers must supply commentaire and etat, while the remaining fields default to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Droit de réponse
 */
data class DroitReponse(

    @SerializedName("commentaire")
    val commentaire: String,

    @SerializedName("etat")
    val etat: Etat,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("date_creation")
    val dateCreation: String? = null,

    @SerializedName("code_raison_refus")
    val codeRaisonRefus: String? = null,

    @SerializedName("signalements_abus")
    val signalementsAbus: List<SignalementAbus>? = null,

    @SerializedName("afnor_donnees_moderation")
    val afnorDonneesModeration: AfnorDonneesModeration? = null,

    @SerializedName("id_partenaire")
    val idPartenaire: String? = null
) {
    /**
     * This enum has the same four states as DroitDeReponseOrcInscription.Etat but is a separate
     * type, so a state must be mapped by name or value to pass from one model to the other.
     */
    enum class Etat(val value: String) {
        @SerializedName("EN_ATTENTE_MODERATION")
        ENATTENTEMODERATION("EN_ATTENTE_MODERATION"),

        @SerializedName("VALIDE")
        VALIDE("VALIDE"),

        @SerializedName("SUPPRIME")
        SUPPRIME("SUPPRIME"),

        @SerializedName("REFUSE")
        REFUSE("REFUSE")
    }
}
