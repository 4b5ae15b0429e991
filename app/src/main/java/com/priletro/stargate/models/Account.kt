package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The user account an answer may carry; any absent key stays null.
 */
data class Account(
    @SerializedName("id") val id: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("pseudo") val pseudo: String? = null,
    @SerializedName("nom") val nom: String? = null,
    @SerializedName("prenom") val prenom: String? = null
)
