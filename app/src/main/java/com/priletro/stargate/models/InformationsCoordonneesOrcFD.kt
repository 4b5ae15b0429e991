/*
 * Carries contact data read by Gson: a main contact, two separate contact lists, a phone count and
 * mail contacts.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle any key absent from the
 * JSON.
 */
data class InformationsCoordonneesOrcFD(

    @SerializedName("coordonnee_principale")
    val coordonneePrincipale: CoordonneeOrcFD? = null,

    @SerializedName("coordonnees_panier1")
    val coordonneesPanier1: List<CoordonneeOrcFD>? = null,

    @SerializedName("coordonnees_panier2")
    val coordonneesPanier2: List<CoordonneeOrcFD>? = null,

    @SerializedName("nombre_total_telephones")
    val nombreTotalTelephones: Int? = null,

    @SerializedName("contacts_mails")
    val contactsMails: List<ContactMailOrcFD>? = null
)
