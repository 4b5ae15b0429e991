package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Represents a previous publication of an advertisement.
 */
data class AvisPrecedentOrchestrateurSeo(

    /** Name. */
    @SerializedName("nom")
    val nom: String? = null,

    /** Publication number. */
    @SerializedName("numero_parution")
    val numeroParution: String? = null,

    /** Advertisement number. */
    @SerializedName("numero_annonce")
    val numeroAnnonce: String? = null,

    /** Publication date. */
    @SerializedName("date_parution")
    val dateParution: String? = null
)
