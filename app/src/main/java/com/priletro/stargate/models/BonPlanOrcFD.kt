/*
 * Holds one deal as Gson reads it from JSON: identifiers, a type, visuals, headline and
 * description texts, conditions and an end-of-validity date. Each field is nullable with a null
 * default, so missing keys stay null. The end date and the typology stay raw strings and are not
 * parsed here.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/** BonPlanOrcFD */
data class BonPlanOrcFD(
    /** identifiant_ppp*/
    @SerializedName("identifiant_ppp") val identifiantPpp: String? = null,

    /** type_ppp*/
    @SerializedName("type_ppp") val typePpp: TypePpp? = null,

    /** visuels*/
    @SerializedName("visuels") val visuels: List<VisuelPPPApiInscriptionOrcFD>? = null,

    /** id_bon_plan*/
    @SerializedName("id_bon_plan") val idBonPlan: String? = null,

    /** accroche*/
    @SerializedName("accroche") val accroche: String? = null,

    /** typologie*/
    @SerializedName("typologie") val typologie: String? = null,

    /** type_description*/
    @SerializedName("type_description") val typeDescription: String? = null,

    /** url_visuel*/
    @SerializedName("url_visuel") val urlVisuel: String? = null,

    /** description*/
    @SerializedName("description") val description: String? = null,

    /** conditions*/
    @SerializedName("conditions") val conditions: String? = null,

    /** date_fin_validite*/
    @SerializedName("date_fin_validite") val dateFinValidite: String? = null
){
    /**
     * With a single constant, any type_ppp other than BON_PLAN becomes null for typePpp.
     */
    enum class TypePpp(val value: String) {
        @SerializedName("BON_PLAN")
        BONPLAN("BON_PLAN")
    }
}
