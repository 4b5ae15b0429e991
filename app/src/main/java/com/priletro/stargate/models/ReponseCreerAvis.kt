/*
 * Holds a JSON response as Gson deserializes it. A data class maps each property to one snake_case
 * key, and four nested enums cover the fields that carry fixed string codes. Gson matches keys by
 * the @SerializedName strings, so the Kotlin names can change freely but the annotations must
 * match the server's keys.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor. As a
 * result, a key missing from the JSON leaves its property null instead of failing, and callers
 * must null-check every field, including counters such as nbVue and nbUtile.
 */
data class ReponseCreerAvis (
    @SerializedName("id")
    val id:String? = null,
    @SerializedName("titre")
    val titre:String? = null,
    @SerializedName("etat")
    val etat:Etat? = null,
    @SerializedName("commentaire")
    val commentaire:String? = null,
    @SerializedName("date_creation")
    val dateCreation:String? = null,
    @SerializedName("code_origine_depot")
    val codeOrigineDepot:CodeOrigineDepot? = null,
    @SerializedName("id_support")
    val idSupport:String? = null,
    @SerializedName("code_entite")
    val codeEntite:String? = null,
    @SerializedName("device")
    val device:Device? = null,
    @SerializedName("date_publication")
    val datePublication:String? = null,
    @SerializedName("droit_reponse")
    val droitReponse:DroitDeReponseOrcInscription? = null,
    @SerializedName("rubrique")
    val rubrique:RubriqueOrcInscription? = null,
    @SerializedName("utilisateur")
    val utilisateur:UtilisateurOrcInscription? = null,
    @SerializedName("publie")
    val publie:Boolean? = null,
    @SerializedName("code_origine_sollicitation")
    val codeOrigineSollicitation:String? = null,
    @SerializedName("id_partenaire_sollicitation")
    val idPartenaireSollicitation:String? = null,
    @SerializedName("id_partenaire")
    val idPartenaire:String? = null,
    @SerializedName("reglemente")
    val reglemente:Reglemente? = null,
    @SerializedName("nb_utile")
    val nbUtile:Int? = null,
    @SerializedName("nb_vue")
    val nbVue:Int? = null,
    @SerializedName("utilisateur_connecte_avant_depot")
    val utilisateurConnecteAvantDepot:Boolean? = null,
    @SerializedName("id_justificatif")
    val idJustificatif:String? = null,
    @SerializedName("justificatif_valide")
    val justificatifValide:Boolean? = null,
    @SerializedName("les_plus")
    val lesPlus:String? = null,
    @SerializedName("les_moins")
    val lesMoins:String? = null,
    @SerializedName("code_localite")
    val codeLocalite:String? = null,
    @SerializedName("date_experience")
    val dateExperience:String? = null,
    @SerializedName("date_fin_experience")
    val dateFinExperience:String? = null,
    @SerializedName("sollicite")
    val sollicite:Boolean? = null,
    @SerializedName("obsolete_afnor")
    val obsoleteAfnor:Boolean? = null,
    @SerializedName("notations")
    val notations:List<NotationOrcInscription>? = null,
    @SerializedName("note_globale")
    val noteGlobale:Int? = null
    )
{
    // Gson matches each constant by its @SerializedName string, so "EN_ATTENTE_MODERATION" becomes
    // ENATTENTEMODERATION. A string that matches no annotation deserializes to null. The value
    // property repeats the same text for use in code.
    enum class Etat(val value: String) {
        @SerializedName("EN_ATTENTE_MODERATION")
        ENATTENTEMODERATION("EN_ATTENTE_MODERATION"),
        @SerializedName("VALIDE")
        VALIDE("VALIDE"),
        @SerializedName("SUPPRIME")
        SUPPRIME("SUPPRIME"),
        @SerializedName("REFUSE")
        REFUSE("REFUSE"),
        @SerializedName("EN_ATTENTE_CREATION_COMPTE")
        ENATTENTECREATIONCOMPTE("EN_ATTENTE_CREATION_COMPTE"),
    }

    // Mapping works as in Etat, so an origin code not listed here reads as null until a constant
    // is added.
    enum class CodeOrigineDepot(val value: String) {
        @SerializedName("ANDROID")
        ANDROID("ANDROID"),
        @SerializedName("IOS")
        IOS("IOS"),
        @SerializedName("WEB")
        WEB("WEB"),
        @SerializedName("SUPPORT")
        SUPPORT("SUPPORT"),


    }

    // A new constant needs both the annotation and the value string, kept identical as in the
    // existing ones.
    enum class Device(val value: String) {
        @SerializedName("MOBILE")
        MOBILE("MOBILE"),
        @SerializedName("FIXE")
        FIXE("FIXE"),
        @SerializedName("TABLETTE")
        TABLETTE("TABLETTE"),

    }

    // Only "STANDARD" and "SANTE" map here, and any other string leaves reglemente null.
    enum class Reglemente(val value: String) {
        @SerializedName("STANDARD")
        STANDARD("STANDARD"),
        @SerializedName("SANTE")
        SANTE("SANTE"),
    }
}
