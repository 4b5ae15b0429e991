/*
 * Models a JSON object that Gson reads through @SerializedName, which binds each property to its
 * key. The nested CleMessageErreur enum turns the "cleMessageErreur" string into a typed constant,
 * and the nested Account is parsed in the same pass. Every property is nullable, so callers must
 * null-check each one before use.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use; any key missing from the JSON therefore keeps its null default. sendRev, being
 * Boolean?, has three states: true, false, or absent.
 */
data class AccountResponse(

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

    @SerializedName("account")
    val account: Account? = null,

    @SerializedName("sendRev")
    val sendRev: Boolean? = null
) {

    enum class CleMessageErreur(val value: String) {

        /**
         * Each constant repeats its wire string twice, once for Gson parsing and once in value.
         * Both copies must stay equal, or parsing and value would report different strings.
         */
        @SerializedName("FILTRES")
        FILTRES("FILTRES"),

        @SerializedName("CTX")
        CTX("CTX"),

        // REFERENCEMENT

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
         * "T_5" parses to T5, and value gives back "T_5".
         */
        @SerializedName("T_5")
        T5("T_5"),

        @SerializedName("CAT_R")
        CATR("CAT_R"),

        @SerializedName("CU_NON_EXIST")
        CUNONEXIST("CU_NON_EXIST"),

        @SerializedName("AUTO_COMP_PROFIL")
        AUTOCOMPPROFIL("AUTO_COMP_PROFIL"),

        // Inscription

        @SerializedName("EMAIL_KO")
        EMAILKO("EMAIL_KO"),

        @SerializedName("EMAIL_INVALID")
        EMAILINVALID("EMAIL_INVALID"),

        @SerializedName("PSEUDO_KO")
        PSEUDOKO("PSEUDO_KO"),

        @SerializedName("MDP_KO")
        MDPKO("MDP_KO"),

        /**
         * Matching is on the whole string, not on a prefix, so "MDP_KO_INFO_PERSO" never parses as
         * MDPKO.
         */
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

        // Modif Profil

        @SerializedName("EMAIL_ERR")
        EMAILERR("EMAIL_ERR"),

        @SerializedName("MDP_ERR")
        MDPERR("MDP_ERR"),

        @SerializedName("CITY_ERR")
        CITYERR("CITY_ERR"),

        @SerializedName("NUM_KO")
        NUMKO("NUM_KO"),

        @SerializedName("DEPOT_OK")
        DEPOTOK("DEPOT_OK"),

        /**
         * This is a separate constant from DEPOTOK, again because the match is exact rather than
         * by prefix.
         */
        @SerializedName("DEPOT_OK_PROP_PHOTO")
        DEPOTOKPROPPHOTO("DEPOT_OK_PROP_PHOTO"),

        @SerializedName("DEPOT_KO")
        DEPOTKO("DEPOT_KO"),

        @SerializedName("CONN_DEPOT_OK")
        CONNDEPOTOK("CONN_DEPOT_OK"),

        @SerializedName("CONN_DEPOT_OK_PROP_PHOTO")
        CONNDEPOTOKPROPPHOTO("CONN_DEPOT_OK_PROP_PHOTO"),

        /**
         * The wire string is compared letter for letter. Changing the spelling here without a
         * matching change in the JSON would make this key parse to null.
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


        // Verify Account

        @SerializedName("VERIFY_ACCOUNT_OK")
        VERIFYACCOUNTOK("VERIFY_ACCOUNT_OK"),

        @SerializedName("VERIFY_ACCOUNT_KO")
        VERIFYACCOUNTKO("VERIFY_ACCOUNT_KO"),

        // MMS

        @SerializedName("BROUILLON_ENREGISTRE")
        BROUILLONENREGISTRE("BROUILLON_ENREGISTRE"),

        @SerializedName("BROUILLON_ENVOYE")
        BROUILLONENVOYE("BROUILLON_ENVOYE"),

        @SerializedName("BROUILLON_NOTIFIE")
        BROUILLONNOTIFIE("BROUILLON_NOTIFIE"),

        @SerializedName("BROUILLON_OUVERT")
        BROUILLONOUVERT("BROUILLON_OUVERT"),

        // RDV
        @SerializedName("LISTER_RDV")
        LISTERRDV("LISTER_RDV"),

        @SerializedName("ANNULER_RDV")
        ANNULERRDV("ANNULER_RDV"),

        @SerializedName("RDV_KO")
        RDVKO("RDV_KO"),

        /**
         * Any constant added later needs both the annotation and the same string in value.
         */
        @SerializedName("RDV_PAS_DISPO")
        RDVPASDISPO("RDV_PAS_DISPO");
    }

}
