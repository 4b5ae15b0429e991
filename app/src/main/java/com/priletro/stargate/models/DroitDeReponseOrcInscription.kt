/*
 * Gson model of a comment with its id, creation date, moderation state and refusal reason code.
 * Only commentaire is non-nullable, so Kotlin callers must supply it, while the other fields
 * default to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DroitDeReponseOrcInscription(

    @SerializedName("commentaire")
    val commentaire: String,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("date_creation")
    val dateCreation: String? = null,

    @SerializedName("etat")
    val etat: Etat? = null,

    @SerializedName("code_raison_refus")
    val codeRaisonRefus: String? = null
) {
    /**
     * Gson uses each constant's SerializedName as its JSON string; value holds the same text.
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
