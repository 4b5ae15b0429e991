/*
 * Models the body of an account update request that Gson writes to JSON under the annotated
 * snake_case or French keys, such as numeroMobile sent as numero_mobile.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, including birthdate, cgu and the newsletter
 * flag. Gson skips null fields by default, so a request built with only email set serializes to
 * that single key.
 */
data class UpdateAccountRequest (

    @SerializedName("pseudo") val pseudo: kotlin.String? = null,

    @SerializedName("zip") val zip: kotlin.String? = null,

    @SerializedName("adresse") val adresse: kotlin.String? = null,

    @SerializedName("firstname") val firstname: kotlin.String? = null,

    @SerializedName("lastname") val lastname: kotlin.String? = null,

    @SerializedName("birthdate") val birthdate: kotlin.String? = null,

    @SerializedName("civility") val civility: kotlin.String? = null,

    @SerializedName("cgu") val cgu: kotlin.String? = null,

    @SerializedName("email") val email: kotlin.String? = null,

    @SerializedName("numero_mobile") val numeroMobile: kotlin.String? = null,

    @SerializedName("profil") val profil: kotlin.String? = null,

    @SerializedName("parcours_origine_creation") val parcoursOrigineCreation: kotlin.String? = null,

    @SerializedName("inscrit_newsletter") val inscritNewsletter: kotlin.String? = null,

    @SerializedName("type") val type: kotlin.String? = null

)
