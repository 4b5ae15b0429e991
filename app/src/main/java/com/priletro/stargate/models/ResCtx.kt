/*
 * Gson model for one JSON response context: status codes, message text, a typed message key, and
 * optional nested blocks for ads, result lists, suggestions, reformulations, search data and
 * paging. Every property is nullable and defaults to null, so any key missing from the JSON leaves
 * its property null, and each reader must null-check what it uses. The nested CleMessageErreur
 * enum turns the cleMessageErreur string into a typed constant through the SerializedName
 * annotation on each constant.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson can use so that absent keys keep their null defaults. Paging and count fields such as page,
 * count, countG and pageCount are held as strings. A value like "3" must be parsed by the caller,
 * and the parse can throw on non-numeric or empty text. The list itself and each of its entries
 * may be null.
 */
data class ResCtx (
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
    @SerializedName("ad")
    val ad: Adv? = null,
    @SerializedName("list")
    val list: List<ListResponse?>? = null,
    @SerializedName("cqlr")
    val cqlr: Cqlr? = null,
    @SerializedName("suggestions")
    val suggestions: SuggestionsStargate? = null,
    @SerializedName("reformulations")
    val reformulations: ReformulationsStargate? = null,
    @SerializedName("search")
    val search: SearchLr? = null,
    @SerializedName("seReferencer")
    val seReferencer: SeReferencer? = null,

    @SerializedName("page")
    val page: String? = null,

    @SerializedName("maxBlocP")
    val maxBlocP: String? = null,

    @SerializedName("count")
    val count: String? = null,
    @SerializedName("countG")
    val countG: String? = null,
    @SerializedName("searchId")
    val searchId: String? = null,
    @SerializedName("pageCount")
    val pageCount: String? = null,
    @SerializedName("topLabel")
    val topLabel: String? = null,
    @SerializedName("degLev")
    val degLev: String? = null,
    @SerializedName("historisable")
    val historisable: Boolean? = null,

    ) {
    // Gson matches the JSON string against each constant's SerializedName, not the Kotlin constant
    // name. So "CONN_PSEUDO_KO" becomes CONNPSEUDOKO, and a string that matches no annotation
    // leaves cleMessageErreur null instead of throwing. The value field repeats the same wire
    // text, so code can compare or send it without reflection. Any change to an annotation must be
    // made to its value too.
    enum class CleMessageErreur(val value: String)  {
        /**
         * Constant names drop the underscores of their wire strings. Renaming a constant does not
         * change parsing as long as its annotation stays as it is.
         */
        @SerializedName("FILTRES")
        FILTRES("FILTRES"),

        @SerializedName("CTX")
        CTX("CTX"),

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
         * Keys ending in _OK sit in the same enum as keys ending in _KO. A non-null
         * cleMessageErreur alone therefore does not tell a caller which kind of outcome it
         * carries, so the specific constant has to be checked.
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

        @SerializedName("RDV_KO")
        RDVKO("RDV_KO"),

        /**
         * The semicolon closes the constant list, so any property or method added to this enum
         * must come after it.
         */
        @SerializedName("RDV_PAS_DISPO")
        RDVPASDISPO("RDV_PAS_DISPO");
    }
 }
