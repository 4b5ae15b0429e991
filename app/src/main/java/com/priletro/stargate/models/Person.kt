package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The object holding the parameters of a person.
 *
 * @param id Identifier of the person.
 * @param phone Person's phone number.
 * @param birthdate Person's birth date.
 * @param sessionId Identifier of the session.
 * @param otherFields Additional fields.
 */
data class Person(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("lastname")
    val lastname: String? = null,
    @SerializedName("firstname")
    val firstname: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("birthdate")
    val birthdate: String? = null,
    @SerializedName("mail")
    val mail: String? = null,
    @SerializedName("deleted")
    val deleted: Boolean? = null,
    @SerializedName("session_id")
    val sessionId: String? = null,
    @SerializedName("merchant_id")
    val merchantId: String? = null,
    @SerializedName("other_fields")
    val otherFields: Map<String, Any>? = null,
)
