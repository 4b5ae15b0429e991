/*
 * Holds one record as Gson decodes it from JSON, with each property bound to its snake_case key by
 * SerializedName. Nested objects are decoded into their own model classes, and dates are kept as
 * raw strings.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and any key
 * missing from the JSON leaves its property null.
 */
data class AvisOrchInscriptionOrcFD(
    @SerializedName("id") val id: String? = null,
    @SerializedName("reglemente") val reglemente: Reglemente? = null,
    @SerializedName("titre") val titre: String? = null,
    @SerializedName("commentaire") val commentaire: String? = null,
    @SerializedName("note_globale") val noteGlobale: Int? = null,
    @SerializedName("notations") val notations: List<NotationOrchInscriptionOrcFD>? = null,
    @SerializedName("date_publication") val datePublication: String? = null,
    @SerializedName("droit_reponse") val droitReponse: DroitReponseOrchInscriptionOrcFD? = null,
    @SerializedName("rubrique") val rubrique: RubriqueOrchInscriptionOrcFD? = null,
    @SerializedName("utilisateur") val utilisateur: UtilisateurOrchInscriptionOrcFD? = null,
    @SerializedName("code_entite") val codeEntite: String? = null,
    @SerializedName("nb_utile") val nbUtile: Int? = null,
    @SerializedName("nb_vue") val nbVue: Int? = null,
    @SerializedName("les_plus") val lesPlus: String? = null,
    @SerializedName("les_moins") val lesMoins: String? = null,
    @SerializedName("justificatif_valide") val justificatifValide: Boolean? = null,
    @SerializedName("date_experience") val dateExperience: String? = null,
    @SerializedName("date_fin_experience") val dateFinExperience: String? = null,
    @SerializedName("entite") val entite: EntiteOrchInscriptionOrcFD? = null
) {
    /**
     * Gson matches the JSON string against each constant's SerializedName, and a string that
     * matches no constant leaves reglemente null.
     */
    enum class Reglemente(val value: kotlin.String) {
        @SerializedName("SANTE") SANTE("SANTE"),
    }
}
