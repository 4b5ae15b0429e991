package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The object describing a professional.
 *
 * @param immatriculation Registration number.
 * @param denomination Name of the corporate body or undertaking.
 * @param sigle Acronym of the corporate body or undertaking.
 * @param formeJuridique Legal form of the corporate body or undertaking.
 * @param denominationEirl Name of the Sole shareholder limited liability company - EIRL.
 * @param nom Last name of the physical person.
 * @param prenoms First names of the physical person.
 * @param nomUsage Common name of the physical person.
 * @param pseudonyme Pseudonym of the physical person.
 * @param nomCommercial Trade name of the physical person.
 * @param nationalite Nationality of the physical person.
 * @param capital Capital of the corporate body or undertaking.
 * @param adresse Address of the corporate body or undertaking.
 * @param enseigne Trade sign.
 * @param activite Business activity.
 * @param registreMetiers Trade register.
 */
data class PersonneOrcFD(
    @SerializedName("immatriculation")
    val immatriculation: String? = null,
    @SerializedName("denomination")
    val denomination: String? = null,
    @SerializedName("sigle")
    val sigle: String? = null,
    @SerializedName("forme_juridique")
    val formeJuridique: String? = null,
    @SerializedName("administration")
    val administration: String? = null,
    @SerializedName("denomination_eirl")
    val denominationEirl: String? = null,
    @SerializedName("nom")
    val nom: String? = null,
    @SerializedName("prenoms")
    val prenoms: String? = null,
    @SerializedName("nom_usage")
    val nomUsage: String? = null,
    @SerializedName("pseudonyme")
    val pseudonyme: String? = null,
    @SerializedName("nom_commercial")
    val nomCommercial: String? = null,
    @SerializedName("nationalite")
    val nationalite: String? = null,
    @SerializedName("capital")
    val capital: String? = null,
    @SerializedName("adresse")
    val adresse: String? = null,
    @SerializedName("enseigne")
    val enseigne: String? = null,
    @SerializedName("activite")
    val activite: String? = null,
    @SerializedName("registre_metiers")
    val registreMetiers: String? = null,
)
