/*
 * Describes one link object that Gson decodes from JSON: a nested LienOrcAnnuaire, a kind chosen
 * from a fixed list, a web view URL, an opening mode, a boolean and a partner string. Each
 * property is nullable and defaults to null, so a key absent from the payload stays null and
 * callers must check every field before use.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * With a default for every parameter, Kotlin also emits a no-argument constructor, which Gson can
 * call before setting the fields present in the JSON.
 */
data class LienTransactionnelOrcAnnuaire(

    @SerializedName("lien")
    val lien: LienOrcAnnuaire? = null,

    @SerializedName("type_lien_transactionnel")
    val typeLienTransactionnel: TypeLienTransactionnel? = null,

    @SerializedName("webview_url")
    val webviewUrl: String? = null,

    @SerializedName("type_ouverture")
    val typeOuverture: TypeOuverture? = null,

    @SerializedName("transac_sante")
    val transacSante: Boolean? = null,

    @SerializedName("partenaire_transac")
    val partenaireTransac: String? = null
) {
    /**
     * Gson matches the JSON text against each SerializedName exactly, so "PRENDRE_RDV_CLIC_RDV"
     * gives PRENDRERDVCLICRDV, while name returns the form without underscores; compare against
     * value, not name, when working with the wire strings.
     */
    enum class TypeLienTransactionnel(val value: String) {
        @SerializedName("COMMANDER")
        COMMANDER("COMMANDER"),

        @SerializedName("PRENDRE_RDV_CLIC_RDV")
        PRENDRERDVCLICRDV("PRENDRE_RDV_CLIC_RDV"),

        @SerializedName("PRENDRE_RDV_EXTERNE")
        PRENDRERDVEXTERNE("PRENDRE_RDV_EXTERNE"),

        @SerializedName("RESERVER_CLICRDV")
        RESERVERCLICRDV("RESERVER_CLICRDV"),

        @SerializedName("RESERVER")
        RESERVER("RESERVER"),

        @SerializedName("RESERVER_LA_FOURCHETTE")
        RESERVERLAFOURCHETTE("RESERVER_LA_FOURCHETTE"),

        @SerializedName("RESERVER_CHAMBRE")
        RESERVERCHAMBRE("RESERVER_CHAMBRE"),

        @SerializedName("RESERVER_ACCOR")
        RESERVERACCOR("RESERVER_ACCOR"),

        @SerializedName("DEVIS")
        DEVIS("DEVIS"),

        @SerializedName("QUOTATION_REQUEST")
        QUOTATIONREQUEST("QUOTATION_REQUEST"),

        @SerializedName("QUOTATION_REQUEST_BOOSTER")
        QUOTATIONREQUESTBOOSTER("QUOTATION_REQUEST_BOOSTER"),

        @SerializedName("ESTIMER_BIEN")
        ESTIMERBIEN("ESTIMER_BIEN"),

        @SerializedName("TELECHARGER_CATALOGUE")
        TELECHARGERCATALOGUE("TELECHARGER_CATALOGUE"),

        @SerializedName("CONSULTER_CATALOGUE")
        CONSULTERCATALOGUE("CONSULTER_CATALOGUE"),

        @SerializedName("DEMANDER_CATALOGUE")
        DEMANDERCATALOGUE("DEMANDER_CATALOGUE"),

        @SerializedName("FAIRE_UN_DON")
        FAIREUNDON("FAIRE_UN_DON"),

        @SerializedName("INSTANT_MESSAGING")
        INSTANTMESSAGING("INSTANT_MESSAGING"),

        @SerializedName("ORDER")
        ORDER("ORDER"),

        @SerializedName("ORDER_VITRINE")
        ORDERVITRINE("ORDER_VITRINE"),

        @SerializedName("ORDER_SHOPPING")
        ORDERSHOPPING("ORDER_SHOPPING"),

        @SerializedName("APPOINTMENT_REQUEST")
        APPOINTMENTREQUEST("APPOINTMENT_REQUEST")
    }

    /**
     * Any string other than these two, or a missing key, leaves typeOuverture null, so code that
     * branches on it needs a null case.
     */
    enum class TypeOuverture (val value: String){
        @SerializedName("INTERNE")
        INTERNE("INTERNE"),
        @SerializedName("EXTERNE")
        EXTERNE("EXTERNE")
    }
}
