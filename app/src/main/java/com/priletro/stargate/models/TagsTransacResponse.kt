/*
 * Maps a transaction-tags reply from JSON, through Gson, onto an immutable Kotlin object. Gson
 * matches each JSON key to a backing field through the field-targeted SerializedName annotations.
 * It reads cleMessageErreur through the nested enum and tag as a list of TagTransac objects. Every
 * property is nullable with a null default, so a key missing from the payload leaves its property
 * null rather than failing the parse.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use before it writes the fields. Callers must still null-check each property. For
 * example, tag is null when the key is absent and is an empty list only when the payload sends [].
 */
data class TagsTransacResponse (

    @field:SerializedName("codeCI")
    val codeCI: String? = null,

    @field:SerializedName("code")
    val code: String? = null,

    @field:SerializedName("msg")
    val msg: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("userId")
    val userId: String? = null,

    @field:SerializedName("time")
    val time: String? = null,

    @field:SerializedName("cleMessageErreur")
    val cleMessageErreur: CleMessageErreur? = null,

    @field:SerializedName("tag")
    val tag: List<TagTransac>? = null

) {

    /**
     * Values: FILTRES,CTX,CONNPSEUDOKO,CONNTELKO,CGUALL,CGUGLOBAL,CGUPJ,PUBBMM,T5,CATR,CUNONEXIST,AUTOCOMPPROFIL,EMAILKO,EMAILINVALID,PSEUDOKO,MDPKO,MDPKOINFOPERSO,SAISIEKO,CITYKO,CGUKO,AGEKO,EMAILERR,MDPERR,CITYERR,NUMKO,DEPOTOK,DEPOTOKPROPPHOTO,DEPOTKO,CONNDEPOTOK,CONNDEPOTOKPROPPHOTO,UPDATDEPOTOK,UPDATDEPOTOKPROPPHOTO,CREATDEPOTOK,UPDATEKO,DEPOTPHOTOKO,DEPOTPHOTOOK,DATEDEPOTKO,DATEXPKO,SIGNALEMENTPARAMKO,SIGNALEMENTKO,VERIFYACCOUNTOK,VERIFYACCOUNTKO,BROUILLONENREGISTRE,BROUILLONENVOYE,BROUILLONNOTIFIE,BROUILLONOUVERT,LISTERRDV,ANNULERRDV,RDVKO,RDVPASDISPO
     */
    enum class CleMessageErreur(val value: String) {
        /**
         * Gson reads and writes each constant by the string in its SerializedName annotation, not
         * by the Kotlin name. A JSON string that matches no annotation comes back as a null
         * cleMessageErreur rather than as an error.
         */
        @SerializedName(value = "FILTRES")
        FILTRES("FILTRES"),
        @SerializedName(value = "CTX")
        CTX("CTX"),
        /**
         * Constant names drop the underscores of the wire strings. So CONNPSEUDOKO.name is
         * "CONNPSEUDOKO" while its value is "CONN_PSEUDO_KO", and valueOf("CONN_PSEUDO_KO")
         * throws. Look a constant up by value when starting from a wire string.
         */
        @SerializedName(value = "CONN_PSEUDO_KO")
        CONNPSEUDOKO("CONN_PSEUDO_KO"),
        @SerializedName(value = "CONN_TEL_KO")
        CONNTELKO("CONN_TEL_KO"),
        @SerializedName(value = "CGU_ALL")
        CGUALL("CGU_ALL"),
        @SerializedName(value = "CGU_GLOBAL")
        CGUGLOBAL("CGU_GLOBAL"),
        @SerializedName(value = "CGU_PJ")
        CGUPJ("CGU_PJ"),
        @SerializedName(value = "PUB_BMM")
        PUBBMM("PUB_BMM"),
        /**
         * The wire string "T_5" keeps its underscore and maps to the constant T5, so T5.value and
         * T5.name differ.
         */
        @SerializedName(value = "T_5")
        T5("T_5"),
        @SerializedName(value = "CAT_R")
        CATR("CAT_R"),
        @SerializedName(value = "CU_NON_EXIST")
        CUNONEXIST("CU_NON_EXIST"),
        @SerializedName(value = "AUTO_COMP_PROFIL")
        AUTOCOMPPROFIL("AUTO_COMP_PROFIL"),
        @SerializedName(value = "EMAIL_KO")
        EMAILKO("EMAIL_KO"),
        @SerializedName(value = "EMAIL_INVALID")
        EMAILINVALID("EMAIL_INVALID"),
        @SerializedName(value = "PSEUDO_KO")
        PSEUDOKO("PSEUDO_KO"),
        @SerializedName(value = "MDP_KO")
        MDPKO("MDP_KO"),
        @SerializedName(value = "MDP_KO_INFO_PERSO")
        MDPKOINFOPERSO("MDP_KO_INFO_PERSO"),
        @SerializedName(value = "SAISIE_KO")
        SAISIEKO("SAISIE_KO"),
        @SerializedName(value = "CITY_KO")
        CITYKO("CITY_KO"),
        @SerializedName(value = "CGU_KO")
        CGUKO("CGU_KO"),
        @SerializedName(value = "AGE_KO")
        AGEKO("AGE_KO"),
        @SerializedName(value = "EMAIL_ERR")
        EMAILERR("EMAIL_ERR"),
        @SerializedName(value = "MDP_ERR")
        MDPERR("MDP_ERR"),
        @SerializedName(value = "CITY_ERR")
        CITYERR("CITY_ERR"),
        @SerializedName(value = "NUM_KO")
        NUMKO("NUM_KO"),
        /**
         * From here the set holds keys ending in _OK as well as _KO. A non-null cleMessageErreur
         * can carry either kind, so callers must branch on the constant itself.
         */
        @SerializedName(value = "DEPOT_OK")
        DEPOTOK("DEPOT_OK"),
        @SerializedName(value = "DEPOT_OK_PROP_PHOTO")
        DEPOTOKPROPPHOTO("DEPOT_OK_PROP_PHOTO"),
        @SerializedName(value = "DEPOT_KO")
        DEPOTKO("DEPOT_KO"),
        @SerializedName(value = "CONN_DEPOT_OK")
        CONNDEPOTOK("CONN_DEPOT_OK"),
        @SerializedName(value = "CONN_DEPOT_OK_PROP_PHOTO")
        CONNDEPOTOKPROPPHOTO("CONN_DEPOT_OK_PROP_PHOTO"),
        @SerializedName(value = "UPDAT_DEPOT_OK")
        UPDATDEPOTOK("UPDAT_DEPOT_OK"),
        @SerializedName(value = "UPDAT_DEPOT_OK_PROP_PHOTO")
        UPDATDEPOTOKPROPPHOTO("UPDAT_DEPOT_OK_PROP_PHOTO"),
        @SerializedName(value = "CREAT_DEPOT_OK")
        CREATDEPOTOK("CREAT_DEPOT_OK"),
        @SerializedName(value = "UPDATE_KO")
        UPDATEKO("UPDATE_KO"),
        @SerializedName(value = "DEPOT_PHOTO_KO")
        DEPOTPHOTOKO("DEPOT_PHOTO_KO"),
        @SerializedName(value = "DEPOT_PHOTO_OK")
        DEPOTPHOTOOK("DEPOT_PHOTO_OK"),
        @SerializedName(value = "DATE_DEPOT_KO")
        DATEDEPOTKO("DATE_DEPOT_KO"),
        @SerializedName(value = "DATE_XP_KO")
        DATEXPKO("DATE_XP_KO"),
        @SerializedName(value = "SIGNALEMENT_PARAM_KO")
        SIGNALEMENTPARAMKO("SIGNALEMENT_PARAM_KO"),
        @SerializedName(value = "SIGNALEMENT_KO")
        SIGNALEMENTKO("SIGNALEMENT_KO"),
        @SerializedName(value = "VERIFY_ACCOUNT_OK")
        VERIFYACCOUNTOK("VERIFY_ACCOUNT_OK"),
        @SerializedName(value = "VERIFY_ACCOUNT_KO")
        VERIFYACCOUNTKO("VERIFY_ACCOUNT_KO"),
        @SerializedName(value = "BROUILLON_ENREGISTRE")
        BROUILLONENREGISTRE("BROUILLON_ENREGISTRE"),
        @SerializedName(value = "BROUILLON_ENVOYE")
        BROUILLONENVOYE("BROUILLON_ENVOYE"),
        @SerializedName(value = "BROUILLON_NOTIFIE")
        BROUILLONNOTIFIE("BROUILLON_NOTIFIE"),
        @SerializedName(value = "BROUILLON_OUVERT")
        BROUILLONOUVERT("BROUILLON_OUVERT"),
        @SerializedName(value = "LISTER_RDV")
        LISTERRDV("LISTER_RDV"),
        @SerializedName(value = "ANNULER_RDV")
        ANNULERRDV("ANNULER_RDV"),
        @SerializedName(value = "RDV_KO")
        RDVKO("RDV_KO"),
        /**
         * Kotlin allows the trailing comma after the last constant. A new key needs both its
         * annotation and its value string, and the two must agree for the JSON form and value to
         * match.
         */
        @SerializedName(value = "RDV_PAS_DISPO")
        RDVPASDISPO("RDV_PAS_DISPO"),
    }

}
