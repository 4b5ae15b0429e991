/*
 * Gson-mapped response-right record with a required comment and moderation state, plus optional
 * identifiers, creation date, refusal code, abuse reports, moderation data and partner id.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DroitReponseOrcContribution(
    @SerializedName("commentaire") val commentaire: String,
    @SerializedName("etat") val etat: Etat,
    @SerializedName("id") val id: String? = null,
    @SerializedName("date_creation") val dateCreation: String? = null,
    @SerializedName("code_raison_refus") val codeRaisonRefus: String? = null,
    @SerializedName("signalements_abus") val signalementsAbus: List<SignalementAbusOrcContribution>? = null,
    @SerializedName("afnor_donnees_moderation") val afnorDonneesModeration: AfnorDonneesModerationOrcContribution? = null,
    @SerializedName("id_partenaire") val idPartenaire: String? = null
) {
    enum class Etat(val value: String) {
        @SerializedName("EN_ATTENTE_MODERATION") ENATTENTEMODERATION("EN_ATTENTE_MODERATION"),
        @SerializedName("VALIDE") VALIDE("VALIDE"),
        @SerializedName("SUPPRIME") SUPPRIME("SUPPRIME"),
        @SerializedName("REFUSE") REFUSE("REFUSE")
    }
}
