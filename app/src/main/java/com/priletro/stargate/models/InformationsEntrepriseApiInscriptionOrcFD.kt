/*
 * Models company registration data mapped by Gson from snake_case JSON keys: identifiers,
 * head-office address, legal details, counts, and nested lists of other establishments, directors
 * and alternative names.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Creation date, headcount and share capital stay as raw strings, unparsed; nothing here ties
 * nombreTotalEtablissements to the size of autresEtablissements.
 */
data class InformationsEntrepriseApiInscriptionOrcFD(
    @SerializedName("siren")
    val siren: String? = null,
    @SerializedName("adresse_siege")
    val adresseSiege: AdresseApiInscriptionOrcFD? = null,
    @SerializedName("forme_juridique")
    val formeJuridique: String? = null,
    @SerializedName("date_creation_entreprise")
    val dateCreationEntreprise: String? = null,
    @SerializedName("effectif_entreprise")
    val effectifEntreprise: String? = null,
    @SerializedName("tva_intracommunautaire")
    val tvaIntracommunautaire: String? = null,
    @SerializedName("nombre_total_etablissements")
    val nombreTotalEtablissements: Int? = null,

    @SerializedName("autres_etablissements")
    val autresEtablissements: List<EtablissementApiInscriptionOrcFD>? = null,

    @SerializedName("dirigeants")
    val dirigeants: List<DirigeantApiInscriptionOrcFD>? = null,

    @SerializedName("autres_denominations")
    val autresDenominations: List<String>? = null,

    @SerializedName("capital_social")
    val capitalSocial: String? = null

)
