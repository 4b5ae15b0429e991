/*
 * Gson maps five string fields from their annotated JSON keys, and codeEntite reads the key
 * code_entite.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key absent from the JSON leaves its field null.
 */
data class SupportOrcContribution(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("etat")
    val etat: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("code_entite")
    val codeEntite: String? = null
)
