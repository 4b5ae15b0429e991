/*
 * Holds the JSON reply from creating a review, as Gson reads it. Each property is bound to a wire
 * key through @SerializedName, and the nested enum turns the cleMessageErreur string into a fixed
 * constant. Nothing is parsed here: times and dates stay raw strings. Callers must handle null for
 * every field, since any key may be missing from the reply.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor. Gson
 * builds instances through it, so any key absent from the JSON stays null instead of causing an
 * error. As a data class, its equality and copy cover all fourteen properties, including the
 * nested enum and the account.
 */
data class CreateReviewResponse(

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

    @SerializedName("pseudo")
    val pseudo: String? = null,

    @SerializedName("rev_status")
    val revStatus: String? = null,

    @SerializedName("rev_id")
    val revId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("pub_date")
    val pubDate: String? = null,

    @SerializedName("crea_date")
    val creaDate: String? = null
) {

    /**
     * Values: FILTRES,CTX,CONN_PSEUDO_KO,CONN_TEL_KO,CGU_ALL,CGU_GLOBAL,CGU_PJ,PUB_BMM,T_5,CAT_R,CU_NON_EXIST,AUTO_COMP_PROFIL,EMAIL_KO,EMAIL_INVALID,PSEUDO_KO,MDP_KO,MDP_KO_INFO_PERSO,SAISIE_KO,CITY_KO,CGU_KO,AGE_KO,EMAIL_ERR,MDP_ERR,CITY_ERR,NUM_KO,DEPOT_OK,DEPOT_OK_PROP_PHOTO,DEPOT_KO,CONN_DEPOT_OK,CONN_DEPOT_OK_PROP_PHOTO,UPDAT_DEPOT_OK,UPDAT_DEPOT_OK_PROP_PHOTO,CREAT_DEPOT_OK,UPDATE_KO,DEPOT_PHOTO_KO,DEPOT_PHOTO_OK,DATE_DEPOT_KO,DATE_XP_KO,SIGNALEMENT_PARAM_KO,SIGNALEMENT_KO,VERIFY_ACCOUNT_OK,VERIFY_ACCOUNT_KO,BROUILLON_ENREGISTRE,BROUILLON_ENVOYE,BROUILLON_NOTIFIE,BROUILLON_OUVERT,LISTER_RDV,ANNULER_RDV,RDV_KO,RDV_PAS_DISPO
     */

    enum class CleMessageErreur(val value: String) {
        @SerializedName(value = "FILTRES") FILTRES("FILTRES"),
        @SerializedName(value = "CTX") CTX("CTX"),
        /**
         * Example: the JSON text "CONN_PSEUDO_KO" yields CONNPSEUDOKO. Its name is "CONNPSEUDOKO"
         * but its value is "CONN_PSEUDO_KO", so valueOf takes the constant name while value gives
         * back the server text.
         */
        @SerializedName(value = "CONN_PSEUDO_KO") CONNPSEUDOKO("CONN_PSEUDO_KO"),
        @SerializedName(value = "CONN_TEL_KO") CONNTELKO("CONN_TEL_KO"),
        @SerializedName(value = "CGU_ALL") CGUALL("CGU_ALL"),
        @SerializedName(value = "CGU_GLOBAL") CGUGLOBAL("CGU_GLOBAL"),
        @SerializedName(value = "CGU_PJ") CGUPJ("CGU_PJ"),
        @SerializedName(value = "PUB_BMM") PUBBMM("PUB_BMM"),
        @SerializedName(value = "T_5") T5("T_5"),
        @SerializedName(value = "CAT_R") CATR("CAT_R"),
        @SerializedName(value = "CU_NON_EXIST") CUNONEXIST("CU_NON_EXIST"),
        @SerializedName(value = "AUTO_COMP_PROFIL") AUTOCOMPPROFIL("AUTO_COMP_PROFIL"),
        @SerializedName(value = "EMAIL_KO") EMAILKO("EMAIL_KO"),
        @SerializedName(value = "EMAIL_INVALID") EMAILINVALID("EMAIL_INVALID"),
        @SerializedName(value = "PSEUDO_KO") PSEUDOKO("PSEUDO_KO"),
        @SerializedName(value = "MDP_KO") MDPKO("MDP_KO"),
        @SerializedName(value = "MDP_KO_INFO_PERSO") MDPKOINFOPERSO("MDP_KO_INFO_PERSO"),
        @SerializedName(value = "SAISIE_KO") SAISIEKO("SAISIE_KO"),
        @SerializedName(value = "CITY_KO") CITYKO("CITY_KO"),
        @SerializedName(value = "CGU_KO") CGUKO("CGU_KO"),
        @SerializedName(value = "AGE_KO") AGEKO("AGE_KO"),
        @SerializedName(value = "EMAIL_ERR") EMAILERR("EMAIL_ERR"),
        @SerializedName(value = "MDP_ERR") MDPERR("MDP_ERR"),
        @SerializedName(value = "CITY_ERR") CITYERR("CITY_ERR"),
        @SerializedName(value = "NUM_KO") NUMKO("NUM_KO"),
        @SerializedName(value = "DEPOT_OK") DEPOTOK("DEPOT_OK"),
        @SerializedName(value = "DEPOT_OK_PROP_PHOTO") DEPOTOKPROPPHOTO("DEPOT_OK_PROP_PHOTO"),
        @SerializedName(value = "DEPOT_KO") DEPOTKO("DEPOT_KO"),
        @SerializedName(value = "CONN_DEPOT_OK") CONNDEPOTOK("CONN_DEPOT_OK"),
        @SerializedName(value = "CONN_DEPOT_OK_PROP_PHOTO") CONNDEPOTOKPROPPHOTO("CONN_DEPOT_OK_PROP_PHOTO"),
        @SerializedName(value = "UPDAT_DEPOT_OK") UPDATDEPOTOK("UPDAT_DEPOT_OK"),
        @SerializedName(value = "UPDAT_DEPOT_OK_PROP_PHOTO") UPDATDEPOTOKPROPPHOTO("UPDAT_DEPOT_OK_PROP_PHOTO"),
        @SerializedName(value = "CREAT_DEPOT_OK") CREATDEPOTOK("CREAT_DEPOT_OK"),
        @SerializedName(value = "UPDATE_KO") UPDATEKO("UPDATE_KO"),
        @SerializedName(value = "DEPOT_PHOTO_KO") DEPOTPHOTOKO("DEPOT_PHOTO_KO"),
        @SerializedName(value = "DEPOT_PHOTO_OK") DEPOTPHOTOOK("DEPOT_PHOTO_OK"),
        @SerializedName(value = "DATE_DEPOT_KO") DATEDEPOTKO("DATE_DEPOT_KO"),
        @SerializedName(value = "DATE_XP_KO") DATEXPKO("DATE_XP_KO"),
        @SerializedName(value = "SIGNALEMENT_PARAM_KO") SIGNALEMENTPARAMKO("SIGNALEMENT_PARAM_KO"),
        @SerializedName(value = "SIGNALEMENT_KO") SIGNALEMENTKO("SIGNALEMENT_KO"),
        @SerializedName(value = "VERIFY_ACCOUNT_OK") VERIFYACCOUNTOK("VERIFY_ACCOUNT_OK"),
        @SerializedName(value = "VERIFY_ACCOUNT_KO") VERIFYACCOUNTKO("VERIFY_ACCOUNT_KO"),
        @SerializedName(value = "BROUILLON_ENREGISTRE") BROUILLONENREGISTRE("BROUILLON_ENREGISTRE"),
        @SerializedName(value = "BROUILLON_ENVOYE") BROUILLONENVOYE("BROUILLON_ENVOYE"),
        @SerializedName(value = "BROUILLON_NOTIFIE") BROUILLONNOTIFIE("BROUILLON_NOTIFIE"),
        @SerializedName(value = "BROUILLON_OUVERT") BROUILLONOUVERT("BROUILLON_OUVERT"),
        @SerializedName(value = "LISTER_RDV") LISTERRDV("LISTER_RDV"),
        @SerializedName(value = "ANNULER_RDV") ANNULERRDV("ANNULER_RDV"),
        @SerializedName(value = "RDV_KO") RDVKO("RDV_KO"),
        /**
         * A new server code needs an annotated constant here with the same string passed as its
         * value. Without the annotation it arrives as null. If the two strings differ, Gson writes
         * the annotation text while value returns the other.
         */
        @SerializedName(value = "RDV_PAS_DISPO") RDVPASDISPO("RDV_PAS_DISPO")
    }
}
