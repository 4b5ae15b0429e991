/*
 * Describes one link record received as JSON and decoded by Gson into a data class with nullable
 * fields and two enums, one for the link's category and one for its transactional action. Gson
 * reads each key named in a SerializedName annotation into the matching property, including the
 * nested promotional product object. Nothing here checks or combines fields, so callers must
 * handle any of them being null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor; Gson can
 * use it, and any key missing from the JSON leaves its property null.
 */
data class LienTransactionnelApiInscriptionOrcFD(
    @SerializedName("identifiantProduitPub")
    val identifiantProduitPub: String? = null,
    @SerializedName("codes_etablissements")
    val codesEtablissements: List<String?>? = null,
    @SerializedName("codes_rubriques")
    val codesRubriques: List<String?>? = null,
    @SerializedName("produit_publicitaire")
    val produitPublicitaire: ProduitPublicitaireApiInscriptionOrcFD? = null,

@SerializedName("type_lien") val typeLien: TypeLien? = null,
@SerializedName("url") val url: String? = null,
@SerializedName("libelle") val libelle: String? = null,
@SerializedName("identifiant") val identifiant: String? = null,
@SerializedName("webview_url") val webviewUrl: String? = null,
@SerializedName("type_lien_transactionnel") val typeLienTransactionnel: TypeLienTransactionnel? = null
) {
    /**
     * Gson matches a JSON string against each constant's SerializedName; a string not listed here
     * decodes to null instead of failing, so typeLien is null both when the key is missing and
     * when its value is unknown. The value property repeats the same wire text for code that needs
     * the string form.
     */
    enum class TypeLien(val value: String) {
@SerializedName("SITE_EXTERNE")
SITEEXTERNE("SITE_EXTERNE"),
@SerializedName("MINISITE")
MINISITE("MINISITE"),
@SerializedName("SITE_PRIVILEGE")
SITEPRIVILEGE("SITE_PRIVILEGE"),
@SerializedName("SITE_PRIVILEGE_OPT_LIEN_SUPPLEMENTAIRE")
SITEPRIVILEGEOPTLIENSUPPLEMENTAIRE("SITE_PRIVILEGE_OPT_LIEN_SUPPLEMENTAIRE"),
@SerializedName("PVI")
PVI("PVI"),
@SerializedName("LEADFORMANCE")
LEADFORMANCE("LEADFORMANCE"),
@SerializedName("LIEN_VERS_SITE")
LIENVERSSITE("LIEN_VERS_SITE"),
@SerializedName("LIEN_VERS_SITE_PARTENAIRE")
LIENVERSSITEPARTENAIRE("LIEN_VERS_SITE_PARTENAIRE"),
@SerializedName("SITE_WEB_PAYANT")
SITEWEBPAYANT("SITE_WEB_PAYANT"),
@SerializedName("SITE_WEB_GRATUIT")
SITEWEBGRATUIT("SITE_WEB_GRATUIT"),
@SerializedName("TRANSACTIONNEL")
TRANSACTIONNEL("TRANSACTIONNEL"),
@SerializedName("RESEAUX_SOCIAUX")
RESEAUXSOCIAUX("RESEAUX_SOCIAUX"),
@SerializedName("LA_FOURCHETTE")
LAFOURCHETTE("LA_FOURCHETTE"),
@SerializedName("SITE_PREMIUM")
SITEPREMIUM("SITE_PREMIUM"),
@SerializedName("SITE_STARTER")
SITESTARTER("SITE_STARTER")
    }

    /**
     * Decoded the same way as TypeLien: an action string not listed here gives a null
     * typeLienTransactionnel.
     */
    enum class TypeLienTransactionnel(val value: String) {
@SerializedName("COMMANDER")
COMMANDER("COMMANDER"),
@SerializedName("PRENDRE_RDV_EXTERNE")
PRENDRERDVEXTERNE("PRENDRE_RDV_EXTERNE"),
@SerializedName("PRENDRE_RDV_CLIC_RDV")
PRENDRERDVCLICRDV("PRENDRE_RDV_CLIC_RDV"),
@SerializedName("RESERVER")
RESERVER("RESERVER"),
@SerializedName("RESERVER_ACCOR")
RESERVERACCOR("RESERVER_ACCOR"),
@SerializedName("RESERVER_LA_FOURCHETTE")
RESERVERLAFOURCHETTE("RESERVER_LA_FOURCHETTE"),
@SerializedName("RESERVER_LA_FOURCHETTE_SIMPLE")
RESERVERLAFOURCHETTESIMPLE("RESERVER_LA_FOURCHETTE_SIMPLE"),
@SerializedName("RESERVER_CLICRDV")
RESERVERCLICRDV("RESERVER_CLICRDV"),
@SerializedName("RESERVER_CHAMBRE")
RESERVERCHAMBRE("RESERVER_CHAMBRE"),
@SerializedName("DEVIS")
DEVIS("DEVIS"),
@SerializedName("ESTIMER_BIEN")
ESTIMERBIEN("ESTIMER_BIEN"),
@SerializedName("CONSULTER_CATALOGUE")
CONSULTERCATALOGUE("CONSULTER_CATALOGUE"),
@SerializedName("TELECHARGER_CATALOGUE")
TELECHARGERCATALOGUE("TELECHARGER_CATALOGUE"),
@SerializedName("DEMANDER_CATALOGUE")
DEMANDERCATALOGUE("DEMANDER_CATALOGUE"),
@SerializedName("FAIRE_UN_DON_MAIL_FOR_GOOD")
FAIREUNDONMAILFORGOOD("FAIRE_UN_DON_MAIL_FOR_GOOD"),
@SerializedName("QUOTATION_REQUEST")
QUOTATIONREQUEST("QUOTATION_REQUEST"),
@SerializedName("QUOTATION_REQUEST_BOOSTER")
QUOTATIONREQUESTBOOSTER("QUOTATION_REQUEST_BOOSTER"),
@SerializedName("INSTANT_MESSAGING")
INSTANTMESSAGING("INSTANT_MESSAGING"),
@SerializedName("ORDER")
ORDER("ORDER"),
@SerializedName("ORDER_VITRINE")
ORDERVITRINE("ORDER_VITRINE"),
@SerializedName("ORDER_SHOPPING")
ORDERSHOPPING("ORDER_SHOPPING"),
@SerializedName("ACCESSIBILITY")
ACCESSIBILITY("ACCESSIBILITY"),
@SerializedName("APPOINTMENT_REQUEST")
APPOINTMENTREQUEST("APPOINTMENT_REQUEST")
    }
}
