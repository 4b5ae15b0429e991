/*
 * Holds four optional string fields that Gson fills from the JSON keys named in each annotation; a
 * key missing from the JSON leaves its field null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContactsB2BApiInscriptionOrcFD(
    @SerializedName("nom_prenom")
    val nomPrenom: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("fonction")
    val fonction: String? = null,

    @SerializedName("numero")
    val numero: String? = null

)
