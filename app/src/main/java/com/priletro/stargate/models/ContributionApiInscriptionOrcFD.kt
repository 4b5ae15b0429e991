/*
 * Maps one contribution JSON object onto Kotlin properties for Gson, nesting the notes list,
 * rubrique, contributor and right-of-reply objects into their own model types. The experience
 * timing is carried by typeDateExperience next to the single date and the start and end date
 * strings, all kept as raw strings.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, so absent keys stay null and callers must check
 * each one before use.
 */
data class ContributionApiInscriptionOrcFD(

    @SerializedName("id_contribution")
    val idContribution: Long? = null,

    @SerializedName("note_globale")
    val noteGlobale: Int? = null,

    @SerializedName("notes")
    val notes: List<NoteApiInscriptionOrcFD>? = null,

    @SerializedName("titre")
    val titre: String? = null,

    @SerializedName("date_publication")
    val datePublication: String? = null,

    @SerializedName("type_date_experience")
    val typeDateExperience: TypeDateExperience? = null,

    @SerializedName("date_experience")
    val dateExperience: String? = null,

    @SerializedName("date_debut_experience")
    val dateDebutExperience: String? = null,

    @SerializedName("date_fin_experience")
    val dateFinExperience: String? = null,

    @SerializedName("appreciation")
    val appreciation: String? = null,

    @SerializedName("les_plus")
    val lesPlus: String? = null,

    @SerializedName("les_moins")
    val lesMoins: String? = null,

    @SerializedName("marqueur_experience")
    val marqueurExperience: Boolean? = null,

    @SerializedName("id_justificatif")
    val idJustificatif: Long? = null,

    @SerializedName("rubrique")
    val rubrique: RubriqueApiInscriptionOrcFD? = null,

    @SerializedName("contributeur")
    val contributeur: ContributeurOrcFD? = null,

    @SerializedName("droit_de_reponse")
    val droitDeReponse: DroitDeReponseApiInscriptionOrcFD? = null
) {
    /**
     * Type de date d'expérience
     */
    enum class TypeDateExperience(val value: String) {
        /**
         * Gson reads and writes this constant as DATE_SEULE rather than its Kotlin name DATESEULE,
         * and an unmatched string deserializes to null.
         */
        @SerializedName("DATE_SEULE")
        DATESEULE("DATE_SEULE"),

        /**
         * The annotation keeps the JSON name explicit even though it equals the constant's own
         * name.
         */
        @SerializedName("PERIODE")
        PERIODE("PERIODE")
    }
}
