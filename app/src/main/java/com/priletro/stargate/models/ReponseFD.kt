/*
 * Describes one JSON response that Gson turns into a ReponseFD: string fields, a nullable Boolean,
 * three nested model objects and one error key taken from the nested enum. Gson reads each JSON
 * key by the name in its @SerializedName annotation. For the enum, it compares the JSON string
 * with each constant's annotation rather than with the constant name or its value property. The
 * data class supplies equals, hashCode, copy and toString, and the enum's value property gives
 * Kotlin code the same wire string back.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Gson response model. Every property is nullable and defaults to null, so a key missing from the
 * JSON leaves its property null, and callers must null-check each one. Because every parameter has
 * a default, Kotlin also generates a no-argument constructor for Gson to use. A null historisable
 * is not the same as false.
 */
data class ReponseFD(
    @SerializedName("codeCI")
    val codeCI: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("msg")
    val msg: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("time")
    val time: String? = null,

    @SerializedName("cleMessageErreur")
    val cleMessageErreur: CleMessageErreur? = null,

    @SerializedName("token")
    val token: String? = null,

    @SerializedName("sessionId")
    val sessionId: String? = null,

    @SerializedName("researchId")
    val researchId: String? = null,

    @SerializedName("queryId")
    val queryId: String? = null,

    @SerializedName("historisable")
    val historisable: Boolean? = null,

    @SerializedName("bloc")
    val bloc: Bloc? = null,

    @SerializedName("contenuFD")
    val contenuFD: ContenuFD? = null,

    @SerializedName("professionnel")
    val professionnel: FicheDetailleeProfessionnelOrcFD? = null
) {

    /**
     *
     * Values: FILTRES,CTX,CONN_PSEUDO_KO,CONN_TEL_KO,CGU_ALL,CGU_GLOBAL,CGU_PJ,PUB_BMM,T_5,CAT_R,CU_NON_EXIST,AUTO_COMP_PROFIL,EMAIL_KO,EMAIL_INVALID,PSEUDO_KO,MDP_KO,MDP_KO_INFO_PERSO,SAISIE_KO,CITY_KO,CGU_KO,AGE_KO,EMAIL_ERR,MDP_ERR,CITY_ERR,NUM_KO,DEPOT_OK,DEPOT_OK_PROP_PHOTO,DEPOT_KO,CONN_DEPOT_OK,CONN_DEPOT_OK_PROP_PHOTO,UPDAT_DEPOT_OK,UPDAT_DEPOT_OK_PROP_PHOTO,CREAT_DEPOT_OK,UPDATE_KO,DEPOT_PHOTO_KO,DEPOT_PHOTO_OK,DATE_DEPOT_KO,DATE_XP_KO,SIGNALEMENT_PARAM_KO,SIGNALEMENT_KO,VERIFY_ACCOUNT_OK,VERIFY_ACCOUNT_KO,BROUILLON_ENREGISTRE,BROUILLON_ENVOYE,BROUILLON_NOTIFIE,BROUILLON_OUVERT,LISTER_RDV,ANNULER_RDV,RDV_KO,RDV_PAS_DISPO
     */
    enum class CleMessageErreur(val value: String) {
        /**
         * Gson's default enum adapter picks the constant whose annotation string equals the JSON
         * value exactly and case-sensitively. A string that matches no annotation leaves
         * cleMessageErreur null rather than throwing, so an unlisted server key reads the same as
         * an absent one.
         */
        @SerializedName("FILTRES")
        FILTRES("FILTRES"),

        @SerializedName("CTX")
        CTX("CTX"),

        /**
         * The constant names drop the underscores, for example CONNPSEUDOKO for "CONN_PSEUDO_KO".
         * Renaming a constant leaves parsing unchanged, but editing the annotation string breaks
         * it.
         */
        @SerializedName("CONN_PSEUDO_KO")
        CONNPSEUDOKO("CONN_PSEUDO_KO"),

        @SerializedName("CONN_TEL_KO")
        CONNTELKO("CONN_TEL_KO"),

        @SerializedName("CGU_ALL")
        CGUALL("CGU_ALL"),

        @SerializedName("CGU_GLOBAL")
        CGUGLOBAL("CGU_GLOBAL"),

        @SerializedName("CGU_PJ")
        CGUPJ("CGU_PJ"),

        @SerializedName("PUB_BMM")
        PUBBMM("PUB_BMM"),

        /**
         * The underscore before the digit is dropped too, so "T_5" maps to T5. The value argument
         * repeats the annotation string, and the two must be edited together because Gson reads
         * only the annotation.
         */
        @SerializedName("T_5")
        T5("T_5"),

        @SerializedName("CAT_R")
        CATR("CAT_R"),

        @SerializedName("CU_NON_EXIST")
        CUNONEXIST("CU_NON_EXIST"),

        @SerializedName("AUTO_COMP_PROFIL")
        AUTOCOMPPROFIL("AUTO_COMP_PROFIL"),

        @SerializedName("EMAIL_KO")
        EMAILKO("EMAIL_KO"),

        /**
         * EMAIL_KO above and EMAIL_INVALID are separate constants, so code branching on this enum
         * must handle each one.
         */
        @SerializedName("EMAIL_INVALID")
        EMAILINVALID("EMAIL_INVALID"),

        @SerializedName("PSEUDO_KO")
        PSEUDOKO("PSEUDO_KO"),

        @SerializedName("MDP_KO")
        MDPKO("MDP_KO"),

        @SerializedName("MDP_KO_INFO_PERSO")
        MDPKOINFOPERSO("MDP_KO_INFO_PERSO"),

        @SerializedName("SAISIE_KO")
        SAISIEKO("SAISIE_KO"),

        @SerializedName("CITY_KO")
        CITYKO("CITY_KO"),

        @SerializedName("CGU_KO")
        CGUKO("CGU_KO"),

        @SerializedName("AGE_KO")
        AGEKO("AGE_KO"),

        @SerializedName("EMAIL_ERR")
        EMAILERR("EMAIL_ERR"),

        @SerializedName("MDP_ERR")
        MDPERR("MDP_ERR"),

        @SerializedName("CITY_ERR")
        CITYERR("CITY_ERR"),

        @SerializedName("NUM_KO")
        NUMKO("NUM_KO"),

        /**
         * Matching is on the whole string, not a prefix, so "DEPOT_OK_PROP_PHOTO" selects
         * DEPOTOKPROPPHOTO below and never DEPOTOK.
         */
        @SerializedName("DEPOT_OK")
        DEPOTOK("DEPOT_OK"),

        @SerializedName("DEPOT_OK_PROP_PHOTO")
        DEPOTOKPROPPHOTO("DEPOT_OK_PROP_PHOTO"),

        @SerializedName("DEPOT_KO")
        DEPOTKO("DEPOT_KO"),

        @SerializedName("CONN_DEPOT_OK")
        CONNDEPOTOK("CONN_DEPOT_OK"),

        @SerializedName("CONN_DEPOT_OK_PROP_PHOTO")
        CONNDEPOTOKPROPPHOTO("CONN_DEPOT_OK_PROP_PHOTO"),

        /**
         * The annotation spells UPDAT without a final E, while UPDATE_KO further down has it. Each
         * must match the server's string exactly as written, so neither spelling can be made
         * uniform without breaking parsing.
         */
        @SerializedName("UPDAT_DEPOT_OK")
        UPDATDEPOTOK("UPDAT_DEPOT_OK"),

        @SerializedName("UPDAT_DEPOT_OK_PROP_PHOTO")
        UPDATDEPOTOKPROPPHOTO("UPDAT_DEPOT_OK_PROP_PHOTO"),

        @SerializedName("CREAT_DEPOT_OK")
        CREATDEPOTOK("CREAT_DEPOT_OK"),

        @SerializedName("UPDATE_KO")
        UPDATEKO("UPDATE_KO"),

        @SerializedName("DEPOT_PHOTO_KO")
        DEPOTPHOTOKO("DEPOT_PHOTO_KO"),

        @SerializedName("DEPOT_PHOTO_OK")
        DEPOTPHOTOOK("DEPOT_PHOTO_OK"),

        @SerializedName("DATE_DEPOT_KO")
        DATEDEPOTKO("DATE_DEPOT_KO"),

        @SerializedName("DATE_XP_KO")
        DATEXPKO("DATE_XP_KO"),

        @SerializedName("SIGNALEMENT_PARAM_KO")
        SIGNALEMENTPARAMKO("SIGNALEMENT_PARAM_KO"),

        @SerializedName("SIGNALEMENT_KO")
        SIGNALEMENTKO("SIGNALEMENT_KO"),

        @SerializedName("VERIFY_ACCOUNT_OK")
        VERIFYACCOUNTOK("VERIFY_ACCOUNT_OK"),

        @SerializedName("VERIFY_ACCOUNT_KO")
        VERIFYACCOUNTKO("VERIFY_ACCOUNT_KO"),

        /**
         * Four BROUILLON keys follow. A when over CleMessageErreur that is used as a value must be
         * exhaustive, so adding a constant anywhere here forces each such when to gain a branch or
         * an else.
         */
        @SerializedName("BROUILLON_ENREGISTRE")
        BROUILLONENREGISTRE("BROUILLON_ENREGISTRE"),

        @SerializedName("BROUILLON_ENVOYE")
        BROUILLONENVOYE("BROUILLON_ENVOYE"),

        @SerializedName("BROUILLON_NOTIFIE")
        BROUILLONNOTIFIE("BROUILLON_NOTIFIE"),

        @SerializedName("BROUILLON_OUVERT")
        BROUILLONOUVERT("BROUILLON_OUVERT"),

        @SerializedName("LISTER_RDV")
        LISTERRDV("LISTER_RDV"),

        @SerializedName("ANNULER_RDV")
        ANNULERRDV("ANNULER_RDV"),

        /**
         * Looking up a constant by its wire string from Kotlin needs a search such as
         * entries.first { it.value == s }, because valueOf expects the constant name, for example
         * RDVKO, not "RDV_KO".
         */
        @SerializedName("RDV_KO")
        RDVKO("RDV_KO"),

        /**
         * The trailing comma is allowed, so a new entry can be appended after it.
         */
        @SerializedName("RDV_PAS_DISPO")
        RDVPASDISPO("RDV_PAS_DISPO"),
    }
}
