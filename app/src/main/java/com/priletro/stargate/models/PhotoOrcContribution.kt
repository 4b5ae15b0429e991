/*
 * Models one photo contribution as read from or written to JSON with Gson, where each
 * @SerializedName maps a snake_case key to a camelCase property. Other model classes hold the
 * nested objects and lists, and the inner enums fix the allowed strings for contribution type,
 * rules, device, state, disengagement reasons and deposit channel. Every property is nullable and
 * defaults to null, so a partial payload still builds an object, and callers must null-check each
 * field before use.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, and keys missing from the JSON leave their properties null. As a data class,
 * equality and copy() cover all properties, so copy(etat = Etat.VALIDE) changes only the state.
 */
data class PhotoOrcContribution(
    @SerializedName("type_contribution") val typeContribution: TypeContribution? = null, // TypeContribution
    @SerializedName("id") val id: String? = null, // string
    @SerializedName("reglemente") val reglemente: Reglemente? = null, // Reglemente
    @SerializedName("id_utilisateur") val idUtilisateur: String? = null, // string
    @SerializedName("titre") val titre: String? = null, // string
    @SerializedName("note_globale") val noteGlobale: Int? = null, // integer
    @SerializedName("notations") val notations: List<NotationOrcContribution>? = null, // array
    @SerializedName("device") val device: Device? = null, // Device
    @SerializedName("code_origine_depot") val codeOrigineDepot: String? = null, // string
    @SerializedName("id_support") val idSupport: String? = null, // string
    @SerializedName("code_entite") val codeEntite: String? = null, // string
    @SerializedName("date_creation") val dateCreation: String? = null, // string
    @SerializedName("date_modification") val dateModification: String? = null, // string
    @SerializedName("etat") val etat: Etat? = null, // Etat
    @SerializedName("code_raison_refus") val codeRaisonRefus: String? = null, // string
    @SerializedName("raisons_debrayage") val raisonsDebrayage: List<RaisonsDebrayage>? = null, // array
    @SerializedName("publie") val publie: Boolean? = null, // boolean
    @SerializedName("id_partenaire") val idPartenaire: String? = null, // string
    @SerializedName("id_pro_part") val idProPart: String? = null, // string
    @SerializedName("id_partenaire_sollicitation") val idPartenaireSollicitation: String? = null, // string
    @SerializedName("droits_reponse") val droitsReponse: List<DroitReponseOrcContribution>? = null, // array
    @SerializedName("evenements") val evenements: List<EvenementOrcContribution>? = null, // array
    @SerializedName("afnor_donnees_moderation") val afnorDonneesModeration: AfnorDonneesModerationOrcContribution? = null,
    @SerializedName("annotation") val annotation: List<AnnotationOrcContribution>? = null, // array
    @SerializedName("categories") val categories: List<CategorieOrcContribution>? = null, // array
    @SerializedName("entite") val entite: EntiteOrcContribution? = null,
    @SerializedName("code_raison_debrayage_backoffice") val codeRaisonDebrayageBackoffice: String? = null, // string
    @SerializedName("code_origine_sollicitation") val codeOrigineSollicitation: String? = null, // string
    @SerializedName("nb_utile") val nbUtile: Int? = null, // integer
    @SerializedName("support") val support: SupportOrcContribution? = null,
    @SerializedName("parution") val parution: ParutionOrcContribution? = null,
    @SerializedName("utilisateur") val utilisateur: UtilisateurOrcContribution? = null, // UtilisateurOrcContribution
    @SerializedName("canal_depot") val canalDepot: CanalDepot? = null, // CanalDepot
    @SerializedName("media") val media: MediaOrcContribution? = null,
    @SerializedName("signalement_abus") val signalementAbus: List<SignalementAbusPhotoOrcContribution>? = null // array
) {

    // Gson matches JSON text against each constant's @SerializedName string, and value repeats
    // that text for code that needs the wire form without going through Gson.
    enum class TypeContribution(val value: String) {
        @SerializedName("AVIS") AVIS("AVIS"),
        @SerializedName("PHOTO") PHOTO("PHOTO")
    }

    // Reglemente selects between the STANDARD and SANTE rule sets given by the reglemente key.
    enum class Reglemente(val value: String) {
        @SerializedName("STANDARD") STANDARD("STANDARD"),
        @SerializedName("SANTE") SANTE("SANTE")
    }

    // Device records whether the contribution came from a mobile, fixed or tablet device.
    enum class Device(val value: String) {
        @SerializedName("MOBILE") MOBILE("MOBILE"),
        @SerializedName("FIXE") FIXE("FIXE"),
        @SerializedName("TABLETTE") TABLETTE("TABLETTE")
    }

    // These constant names drop the underscores of the wire strings, so only the annotation links
    // them. Etat.valueOf("EN_ATTENTE_MODERATION") throws IllegalArgumentException, while value
    // gives "EN_ATTENTE_MODERATION" for ENATTENTEMODERATION.
    enum class Etat(val value: String) {
        @SerializedName("EN_ATTENTE_MODERATION") ENATTENTEMODERATION("EN_ATTENTE_MODERATION"),
        @SerializedName("EN_ATTENTE_CREATION_COMPTE") ENATTENTECREATIONCOMPTE("EN_ATTENTE_CREATION_COMPTE"),
        @SerializedName("VALIDE") VALIDE("VALIDE"),
        @SerializedName("SUPPRIME") SUPPRIME("SUPPRIME"),
        @SerializedName("REFUSE") REFUSE("REFUSE")
    }

    // These are list elements, so one contribution can carry several reasons. The backoffice
    // reason is a separate plain string in codeRaisonDebrayageBackoffice.
    enum class RaisonsDebrayage(val value: String) {
        @SerializedName("JURIDIQUE") JURIDIQUE("JURIDIQUE"),
        @SerializedName("UTILISATEUR") UTILISATEUR("UTILISATEUR"),
        @SerializedName("SUPPORT") SUPPORT("SUPPORT"),
        @SerializedName("CATEGORIE_SUPPORT") CATEGORIESUPPORT("CATEGORIE_SUPPORT")
    }

    // Its UTILISATEUR has the same wire text as RaisonsDebrayage.UTILISATEUR, but the two are
    // distinct types and cannot be interchanged.
    enum class CanalDepot(val value: String) {
        @SerializedName("UTILISATEUR") UTILISATEUR("UTILISATEUR"),
        @SerializedName("PROPRIETAIRE_SUPPORT") PROPRIETAIRESUPPORT("PROPRIETAIRE_SUPPORT")
    }
}
