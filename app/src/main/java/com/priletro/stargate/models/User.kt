/*
 * Describes a user account as exchanged in JSON through Gson. Each JSON key is bound to a property
 * by its @SerializedName, and nested enums turn the account's coded string values into typed
 * constants. Every property is nullable and defaults to null, so Kotlin also generates a
 * no-argument constructor. Gson uses that constructor, which means any key missing from a payload
 * stays null rather than failing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode and copy cover all the constructor properties. Code reading
 * a User must therefore handle null on every field, including the two lists and the nested
 * registration object. When Gson writes a User with its default settings, null properties are left
 * out of the JSON entirely.
 */
data class User (

    @SerializedName("id"                          ) val id                          : String?                   = null,
    @SerializedName("email"                       ) val email                       : String?                   = null,
    @SerializedName("pseudo"                      ) val pseudo                      : String?                   = null,
    @SerializedName("nom"                         ) val nom                         : String?                   = null,
    @SerializedName("prenom"                      ) val prenom                      : String?                   = null,
    @SerializedName("civilite"                    ) val civilite                    : Civilite?                    = null,
    @SerializedName("adresse"                     ) val adresse                     : String?                   = null,
    @SerializedName("ville"                       ) val ville                       : String?                   = null,
    @SerializedName("profil"                      ) val profil                      : String?                   = null,
    @SerializedName("numero_mobile"               ) val numeroMobile                : String?                   = null,
    @SerializedName("mot_de_passe"                ) val motDePasse                : String?                   = null,
    @SerializedName("date_naissance"              ) val dateNaissance               : String?                   = null,
    @SerializedName("cgu_globales_acceptees"      ) val cguGlobalesAcceptees        : Boolean?                  = null,
    @SerializedName("cgu_pj_acceptees"            ) val cguPjAcceptees              : Boolean?                  = null,
    @SerializedName("etat_compte"                 ) val etatCompte                  : EtatCompte?                  = null,
    @SerializedName("url_avatar"                  ) val urlAvatar                   : String?                   = null,
    @SerializedName("origine_creation_pseudo"     ) val origineCreationPseudo       : OrigineCreationPseudo?       = null,
    @SerializedName("ville_forcee"                ) val villeForcee                 : Boolean?                  = null,
    @SerializedName("code_postal"                 ) val codePostal                  : String?                   = null,
    @SerializedName("profil_pj_complet"           ) val profilPjComplet             : Boolean?                  = null,
    @SerializedName("appareil_origine"            ) val appareilOrigine             : AppareilOrigine?             = null,
    @SerializedName("id_localite"                 ) val idLocalite                  : String?                   = null,
    @SerializedName("inscrit_newsletter"          ) val inscritNewsletter           : Boolean?                  = null,
    @SerializedName("ancien_mot_de_passe"         ) val ancienMotDePasse            : String?                   = null,
    @SerializedName("date_creation_profil"        ) val dateCreationProfil          : String?                   = null,
    @SerializedName("origine_creation"            ) val origineCreation             : OrigineCreation?             = null,
    @SerializedName("profil_pj_existe"            ) val profilPjExiste              : Boolean?                  = null,
    @SerializedName("en_moderation"               ) val enModeration                : Boolean?                  = null,
    @SerializedName("moderation"                  ) val moderation                  : ModerationOgu?               = null,
    @SerializedName("reseaux_sociaux_associes"    ) val reseauxSociauxAssocies      : List<ReseauxSociauxAssocies>? = null,
    @SerializedName("partage_donnees"             ) val partageDonnees              : Boolean?                  = null,
    @SerializedName("systeme_origine"             ) val systemeOrigine              : SystemeOrigine?              = null,
    @SerializedName("taux_completion_profil"      ) val tauxCompletionProfil        : Int?                      = null,
    @SerializedName("id_stat"                     ) val idStat                      : String?                   = null,
    @SerializedName("code_origine_sollicitation"  ) val codeOrigineSollicitation    : String?                   = null,
    @SerializedName("profils_compte"              ) val profilsCompte               : List<ProfilsCompte>?         = null,
    @SerializedName("numero_mobile_verifie"       ) val numeroMobileVerifie         : Boolean?                  = null,
    @SerializedName("parcours_origine_creation"   ) val parcoursOrigineCreation     : String?                   = null,
    @SerializedName("id_utilisateur_externe"      ) val idUtilisateurExterne        : String?                   = null,
    @SerializedName("last_activite_compte"        ) val lastActiviteCompte          : String?                   = null,
    @SerializedName("date_modif_mdp"              ) val dateModifMdp                : String?                   = null,
    @SerializedName("registration"                ) val registration                : Registration?                = null

){

    // On each constant of these enums, @SerializedName sets the exact JSON string Gson reads and
    // writes. The value property holds the same string for use in code, so the two must be changed
    // together. Gson's built-in enum adapter yields null for a string that matches no constant, so
    // an unrecognised civilite reads as null.
    enum class Civilite(val value: String) {

        @SerializedName("M")
        M("M"),
        @SerializedName("MME")
        MME("MME")
    }

    // Gson maps an account state through the annotation and not through the Kotlin constant name.
    // For example, the JSON value EN_ATTENTE_ACTIVATION becomes ENATTENTEACTIVATION even though
    // the two names differ by underscores.
    enum class EtatCompte(val value: String) {

        @SerializedName("ACTIVE")
        ACTIVE("ACTIVE"),
        /**
         * Removing this annotation would make Gson expect the literal ENATTENTEACTIVATION in JSON,
         * so the server's EN_ATTENTE_ACTIVATION would then read as null.
         */
        @SerializedName("EN_ATTENTE_ACTIVATION")
        ENATTENTEACTIVATION("EN_ATTENTE_ACTIVATION"),
        @SerializedName("DESACTIVE")
        DESACTIVE("DESACTIVE"),
        @SerializedName("SUPPRIME")
        SUPPRIME("SUPPRIME")
    }

    enum class OrigineCreation(val value: String) {

        @SerializedName("SITE")
        SITE("SITE"),
        @SerializedName("FACEBOOK")
        FACEBOOK("FACEBOOK"),
        @SerializedName("TWITTER")
        TWITTER("TWITTER"),
        @SerializedName("GOOGLE")
        GOOGLE("GOOGLE"),
        @SerializedName("LINKEDIN")
        LINKEDIN("LINKEDIN"),
        @SerializedName("APPLE")
        APPLE("APPLE")
    }

    // Pseudo origin works the same way: SUITE_A_MODERATION in JSON maps to SUITEAMODERATION, and
    // an unknown string gives null.
    enum class OrigineCreationPseudo(val value: String) {

        @SerializedName("MANUEL")
        MANUEL("MANUEL"),

        @SerializedName("AUTO")
        AUTO("AUTO"),
        @SerializedName("SUITE_A_MODERATION")
        SUITEAMODERATION("SUITE_A_MODERATION")
    }

    // Unlike the other enums, these wire values are capitalised words rather than upper case.
    // Matching is case-sensitive, so "Fixe" maps to FIXE but "FIXE" in a payload would read as
    // null.
    enum class AppareilOrigine(val value: String) {
        @SerializedName("Fixe")
        FIXE("Fixe"),
        @SerializedName("Mobile")
        MOBILE("Mobile"),
        @SerializedName("Tablette")
        TABLETTE("Tablette")
    }

    // Holds the client platform recorded in systeme_origine; only these three strings map to a
    // constant.
    enum class SystemeOrigine(val value: String) {
        @SerializedName("ANDROID")
        ANDROID("ANDROID"),
        @SerializedName("IOS")
        IOS("IOS"),
        @SerializedName("BROWSER")
        BROWSER("BROWSER")

    }

    // Has the same six constants as OrigineCreation but is a separate type, so values cannot be
    // assigned between the two without converting by name or value. It is used as the element type
    // of reseauxSociauxAssocies. Because Gson turns an unknown string into null, an unrecognised
    // network in that JSON array becomes a null element in the list.
    enum class ReseauxSociauxAssocies (val value: String) {
        @SerializedName("SITE")
        SITE("SITE"),
        @SerializedName("FACEBOOK")
        FACEBOOK("FACEBOOK"),
        @SerializedName("TWITTER")
        TWITTER("TWITTER"),
        @SerializedName("GOOGLE")
        GOOGLE("GOOGLE"),
        @SerializedName("LINKEDIN")
        LINKEDIN("LINKEDIN"),
        @SerializedName("APPLE")
        APPLE("APPLE");

    }

    // Serves as the element type of profilsCompte, so an account can list CONTRIB, SANTE, both, or
    // neither. As with the other enums, an unrecognised string in the array becomes a null entry
    // in the list.
    enum class ProfilsCompte (val value: String) {
        @SerializedName("CONTRIB")
        CONTRIB("CONTRIB"),
        @SerializedName("SANTE")
        SANTE("SANTE")

    }

}
