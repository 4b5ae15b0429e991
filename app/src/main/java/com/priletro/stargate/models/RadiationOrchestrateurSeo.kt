/*
 * Carries a comment and a date string from JSON, both nullable with null defaults.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class RadiationOrchestrateurSeo(
    @SerializedName("commentaire")
    val commentaire: String? = null,

    @SerializedName("date")
    val date: String? = null
)
