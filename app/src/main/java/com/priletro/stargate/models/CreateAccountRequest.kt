/*
 * Holds the fields of an account-creation payload and ties each Kotlin property to its JSON key
 * through Gson's SerializedName, so a property name can differ from its key, as numeroMobile does
 * from numero_mobile.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Only password must be supplied; every other field defaults to null, and Gson's default
 * serializer leaves null fields out of the JSON. Dates and flags such as birthdate, cgu and
 * inscritNewsletter are sent as plain strings.
 */
data class CreateAccountRequest(
    @SerializedName("password") val password: String,
    @SerializedName("pseudo") val pseudo: String? = null,
    @SerializedName("zip") val zip: String? = null,
    @SerializedName("adresse") val adresse: String? = null,
    @SerializedName("firstname") val firstname: String? = null,
    @SerializedName("lastname") val lastname: String? = null,
    @SerializedName("birthdate") val birthdate: String? = null,
    @SerializedName("civility") val civility: String? = null,
    @SerializedName("cgu") val cgu: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("numero_mobile") val numeroMobile: String? = null,
    @SerializedName("profil") val profil: String? = null,
    @SerializedName("parcours_origine_creation") val parcoursOrigineCreation: String? = null,
    @SerializedName("inscrit_newsletter") val inscritNewsletter: String? = null
)
