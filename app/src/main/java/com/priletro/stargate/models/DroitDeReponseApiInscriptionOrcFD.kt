/*
 * Gson model of a response record that carries its moderation state, professional email, message,
 * two ids, and creation, modification and publication dates. Every property is nullable with a
 * null default, and the dates are kept as raw strings that nothing here parses.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DroitDeReponseApiInscriptionOrcFD(

    @SerializedName("etat_moderation")
    val etatModeration: EtatModeration? = null,

    @SerializedName("mail_professionnel")
    val mailProfessionnel: String? = null,

    @SerializedName("id_droitReponse")
    val idDroitReponse: Long? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("date_creation")
    val dateCreation: String? = null,

    @SerializedName("date_modification")
    val dateModification: String? = null,

    @SerializedName("date_publication")
    val datePublication: String? = null,

    @SerializedName("id_ddr_scm")
    val idDdrScm: Long? = null
) {
    /**
     * Gson reads and writes each constant through its SerializedName text, and value repeats that
     * same text. This set has PUBLIE and EN_ATTENTE_PRISE_EN_COMPTE where the other two models
     * have VALIDE and SUPPRIME.
     */
    enum class EtatModeration(val value: String) {
        @SerializedName("EN_ATTENTE_MODERATION")
        ENATTENTEMODERATION("EN_ATTENTE_MODERATION"),

        @SerializedName("EN_ATTENTE_PRISE_EN_COMPTE")
        ENATTENTEPRISEENCOMPTE("EN_ATTENTE_PRISE_EN_COMPTE"),

        @SerializedName("PUBLIE")
        PUBLIE("PUBLIE"),

        @SerializedName("REFUSE")
        REFUSE("REFUSE")
    }
}
