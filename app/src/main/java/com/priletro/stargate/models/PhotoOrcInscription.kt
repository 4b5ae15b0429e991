/*
 * Describes one photo inscription record as Gson reads it from JSON and writes it back. Each
 * property is bound to a JSON key by its annotation, nested objects map to their own model
 * classes, and fixed string codes map to the nested enums. Every property is nullable and defaults
 * to null, so a key absent from the payload leaves null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings with no parsing here, so callers must format or compare them; publie is a
 * nullable Boolean, so absent means neither true nor false.
 */
data class PhotoOrcInscription (

    @SerializedName("id"                         ) val id                        : String?                          = null,
    @SerializedName("titre"                      ) val titre                     : String?                          = null,
    @SerializedName("etat"                       ) val etat                      : Etat?                            = null,
    @SerializedName("commentaire"                ) val commentaire               : String?                          = null,
    @SerializedName("dateCreation"               ) val dateCreation              : String?                          = null,
    @SerializedName("codeOrigineDepot"           ) val codeOrigineDepot          : CodeOrigineDepot?                = null,
    @SerializedName("codeOrigineSollicitation"   ) val codeOrigineSollicitation  : String?                          = null,
    @SerializedName("idSupport"                  ) val idSupport                 : String?                          = null,
    @SerializedName("codeEntite"                 ) val codeEntite                : String?                          = null,
    @SerializedName("device"                     ) val device                    : Device?                          = null,
    @SerializedName("datePublication"            ) val datePublication           : String?                          = null,
    @SerializedName("droitReponse"               ) val droitReponse              : DroitDeReponseOrcInscription?    = null,
    @SerializedName("rubrique"                   ) val rubrique                  : RubriqueOrcInscription?          = null,
    @SerializedName("utilisateur"                ) val utilisateur               : UtilisateurOrcInscription?       = null,
    @SerializedName("publie"                     ) val publie                    : Boolean?                         = null,
    @SerializedName("canalDepot"                 ) val canalDepot                : CanalDepot?                      = null,
    @SerializedName("media"                      ) val media                     : MediaOrcInscription?             = null

) {

    // Gson picks a constant by its annotation, not its Kotlin name, which is why
    // ENATTENTEMODERATION still matches EN_ATTENTE_MODERATION; with Gson's default enum handling,
    // a string outside this list is read as null rather than failing.
    enum class Etat (val value:String) {

        @SerializedName("EN_ATTENTE_MODERATION")      ENATTENTEMODERATION("EN_ATTENTE_MODERATION"),
        @SerializedName("VALIDE")                     VALIDE("VALIDE"),
        @SerializedName("SUPPRIME")                   SUPPRIME("SUPPRIME"),
        @SerializedName("REFUSE")                     REFUSE("REFUSE"),
        @SerializedName("EN_ATTENTE_CREATION_COMPTE") ENATTENTECREATIONCOMPTE("EN_ATTENTE_CREATION_COMPTE");
    }
    // The value property repeats the wire string for use in code, while Gson writes the annotated
    // name, so both must stay identical when a constant is added.
    enum class CodeOrigineDepot (val value:String) {

        @SerializedName("ANDROID") ANDROID("ANDROID"),
        @SerializedName("IOS")     IOS("IOS"),
        @SerializedName("WEB")     WEB("WEB"),
        @SerializedName("SUPPORT") SUPPORT("SUPPORT");
    }

    enum class Device (val value:String) {

        @SerializedName("MOBILE")   MOBILE("MOBILE"),
        @SerializedName("FIXE")     FIXE("FIXE"),
        @SerializedName("TABLETTE") TABLETTE("TABLETTE");
    }

    // PROPRIETAIRESUPPORT depends on its annotation in the same way as the Etat constants that
    // drop underscores.
    enum class CanalDepot (val value:String) {

        @SerializedName("UTILISATEUR")          UTILISATEUR("UTILISATEUR"),
        @SerializedName("PROPRIETAIRE_SUPPORT") PROPRIETAIRESUPPORT("PROPRIETAIRE_SUPPORT");
    }

}
