/*
 * Gson model for one email entry with a label, a position index and a paid flag; absent keys stay
 * null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContactMailOrcFD (
    @SerializedName("payant")
    val payant: Boolean? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("libelle")
    val libelle: String? = null,
    @SerializedName("index")
    val index: Int? = null
)
