/*
 * Describes the JSON reply that Gson reads into an immutable data class whose fields are all
 * nullable and default to null, so a key missing from the reply leaves its property null instead
 * of failing. The text fields carry the status code, message, title, user id and time as plain
 * strings, with no parsing. cleMessageErreur and type are turned into enum constants by matching
 * the JSON string against each constant's @SerializedName, and reportReasons holds the list of
 * ReportReason entries. Callers must null-check every field, including the list, before use.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Reponse utilisateur signalement avis
 */
data class ReportReasonsResponse(
    @SerializedName("codeCI"                    ) val codeCI           : String?                                  = null,
    @SerializedName("code"                      ) val code             : String?                                  = null,
    @SerializedName("msg"                       ) val msg              : String?                                  = null,
    @SerializedName("title"                     ) val title            : String?                                  = null,
    @SerializedName("userId"                    ) val userId           : String?                                  = null,
    @SerializedName("time"                      ) val time             : String?                                  = null,
    @SerializedName("cleMessageErreur"          ) val cleMessageErreur : CleMessageErreur?                        = null,
    @SerializedName("report_reasons"            ) val reportReasons    : List<ReportReason>?                       = null,
    @SerializedName("type"                      ) val type             : Type?                                    = null
){
    /**
     * Cle message erreur
     *
     * Clé de message d’erreur renvoyée dans la réponse.
     *
     * @property value valeur sérialisée de la clé
     */
    enum class CleMessageErreur (val value: String) {

        @SerializedName(value = "FILTRES"                                  ) FILTRES("FILTRES"),
        @SerializedName(value = "CTX"                                      ) CTX("CTX"),
        /**
         * Kotlin names drop the underscores of the wire text, so "CONN_PSEUDO_KO" arrives as
         * CONNPSEUDOKO. Code must refer to the constant name, while any comparison with raw
         * strings must go through value.
         */
        @SerializedName(value = "CONN_PSEUDO_KO"                           ) CONNPSEUDOKO("CONN_PSEUDO_KO"),
        @SerializedName(value = "CONN_TEL_KO"                              ) CONNTELKO("CONN_TEL_KO"),
        @SerializedName(value = "CGU_ALL"                                  ) CGUALL("CGU_ALL"),
        @SerializedName(value = "CGU_GLOBAL"                               ) CGUGLOBAL("CGU_GLOBAL"),
        @SerializedName(value = "CGU_PJ"                                   ) CGUPJ("CGU_PJ"),
        @SerializedName(value = "PUB_BMM"                                  ) PUBBMM("PUB_BMM"),
        @SerializedName(value = "T_5"                                      ) T5("T_5"),
        @SerializedName(value = "CAT_R"                                    ) CATR("CAT_R"),
        @SerializedName(value = "CU_NON_EXIST"                             ) CUNONEXIST("CU_NON_EXIST"),
        @SerializedName(value = "AUTO_COMP_PROFIL"                         ) AUTOCOMPPROFIL("AUTO_COMP_PROFIL"),
        @SerializedName(value = "EMAIL_KO"                                 ) EMAILKO("EMAIL_KO"),
        @SerializedName(value = "EMAIL_INVALID"                            ) EMAILINVALID("EMAIL_INVALID"),
        @SerializedName(value = "PSEUDO_KO"                                ) PSEUDOKO("PSEUDO_KO"),
        @SerializedName(value = "MDP_KO"                                   ) MDPKO("MDP_KO"),
        @SerializedName(value = "MDP_KO_INFO_PERSO"                        ) MDPKOINFOPERSO("MDP_KO_INFO_PERSO"),
        @SerializedName(value = "SAISIE_KO"                                ) SAISIEKO("SAISIE_KO"),
        @SerializedName(value = "CITY_KO"                                  ) CITYKO("CITY_KO"),
        @SerializedName(value = "CGU_KO"                                   ) CGUKO("CGU_KO"),
        @SerializedName(value = "AGE_KO"                                   ) AGEKO("AGE_KO"),
        @SerializedName(value = "EMAIL_ERR"                                ) EMAILERR("EMAIL_ERR"),
        @SerializedName(value = "MDP_ERR"                                  ) MDPERR("MDP_ERR"),
        @SerializedName(value = "CITY_ERR"                                 ) CITYERR("CITY_ERR"),
        @SerializedName(value = "NUM_KO"                                   ) NUMKO("NUM_KO"),
        /**
         * Codes that differ only by a suffix such as _PROP_PHOTO are separate constants. A when
         * over them must list both DEPOTOK and DEPOTOKPROPPHOTO to treat them alike.
         */
        @SerializedName(value = "DEPOT_OK"                                 ) DEPOTOK("DEPOT_OK"),
        @SerializedName(value = "DEPOT_OK_PROP_PHOTO"                      ) DEPOTOKPROPPHOTO("DEPOT_OK_PROP_PHOTO"),
        @SerializedName(value = "DEPOT_KO"                                 ) DEPOTKO("DEPOT_KO"),
        @SerializedName(value = "CONN_DEPOT_OK"                            ) CONNDEPOTOK("CONN_DEPOT_OK"),
        @SerializedName(value = "CONN_DEPOT_OK_PROP_PHOTO"                 ) CONNDEPOTOKPROPPHOTO("CONN_DEPOT_OK_PROP_PHOTO"),
        @SerializedName(value = "UPDAT_DEPOT_OK"                           ) UPDATDEPOTOK("UPDAT_DEPOT_OK"),
        @SerializedName(value = "UPDAT_DEPOT_OK_PROP_PHOTO"                ) UPDATDEPOTOKPROPPHOTO("UPDAT_DEPOT_OK_PROP_PHOTO"),
        @SerializedName(value = "CREAT_DEPOT_OK"                           ) CREATDEPOTOK("CREAT_DEPOT_OK"),
        @SerializedName(value = "UPDATE_KO"                                ) UPDATEKO("UPDATE_KO"),
        @SerializedName(value = "DEPOT_PHOTO_KO"                           ) DEPOTPHOTOKO("DEPOT_PHOTO_KO"),
        @SerializedName(value = "DEPOT_PHOTO_OK"                           ) DEPOTPHOTOOK("DEPOT_PHOTO_OK"),
        @SerializedName(value = "DATE_DEPOT_KO"                            ) DATEDEPOTKO("DATE_DEPOT_KO"),
        @SerializedName(value = "DATE_XP_KO"                               ) DATEXPKO("DATE_XP_KO"),
        /**
         * SIGNALEMENTPARAMKO and SIGNALEMENTKO are distinct constants, and a check on one does not
         * cover the other.
         */
        @SerializedName(value = "SIGNALEMENT_PARAM_KO"                     ) SIGNALEMENTPARAMKO("SIGNALEMENT_PARAM_KO"),
        @SerializedName(value = "SIGNALEMENT_KO"                           ) SIGNALEMENTKO("SIGNALEMENT_KO"),
        @SerializedName(value = "VERIFY_ACCOUNT_OK"                        ) VERIFYACCOUNTOK("VERIFY_ACCOUNT_OK"),
        @SerializedName(value = "VERIFY_ACCOUNT_KO"                        ) VERIFYACCOUNTKO("VERIFY_ACCOUNT_KO"),
        @SerializedName(value = "BROUILLON_ENREGISTRE"                     ) BROUILLONENREGISTRE("BROUILLON_ENREGISTRE"),
        @SerializedName(value = "BROUILLON_ENVOYE"                         ) BROUILLONENVOYE("BROUILLON_ENVOYE"),
        @SerializedName(value = "BROUILLON_NOTIFIE"                        ) BROUILLONNOTIFIE("BROUILLON_NOTIFIE"),
        @SerializedName(value = "BROUILLON_OUVERT"                         ) BROUILLONOUVERT("BROUILLON_OUVERT"),
        @SerializedName(value = "LISTER_RDV"                               ) LISTERRDV("LISTER_RDV"),
        @SerializedName(value = "ANNULER_RDV"                              ) ANNULERRDV("ANNULER_RDV"),
        @SerializedName(value = "RDV_KO"                                   ) RDVKO("RDV_KO"),
        @SerializedName(value = "RDV_PAS_DISPO"                            ) RDVPASDISPO("RDV_PAS_DISPO");

    }

    /**
     * Type
     *
     * Nature du signalement.
     *
     * @property value valeur sérialisée du type
     */
    enum class Type (val value: String) {

        /**
         * Uses the same mapping as CleMessageErreur. The JSON text must equal PHOTO, AVIS or DDR
         * exactly, and anything else leaves type null.
         */
        @SerializedName(value = "PHOTO"                                    ) PHOTO("PHOTO"),
        @SerializedName(value = "AVIS"                                     ) AVIS("AVIS"),
        /**
         * For each of the three constants, value is kept identical to the serialized name, so
         * value can be used wherever the wire string is needed.
         */
        @SerializedName(value = "DDR"                                      ) DDR("DDR");

    }

}
