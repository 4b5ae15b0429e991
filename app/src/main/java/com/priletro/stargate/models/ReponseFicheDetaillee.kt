/*
 * Holds a Gson-parsed detailed-record response: a history flag, a professional entry and the
 * record content.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any JSON key missing from the response leaves its property
 * null.
 */
data class ReponseFicheDetaillee(
    @SerializedName("historisable")
    val historisable: Boolean? = null,

    @SerializedName("professionnel")
    val professionnel: FicheDetailleeProfessionnelOrcFD? = null,

    @SerializedName("contenuFD")
    val contenuFD: ContenuFD? = null
)
