package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * @entities ModificationsGeneralesOrchestrateurSeo
 * @property precedentsExploitants - Liste de PersonneOrchestrateurSeo
 */
data class ModificationsGeneralesOrchestrateurSeo(
    @SerializedName("precedents_exploitants")
    val precedentsExploitants: List<PersonneOrchestrateurSeo>? = null,
    @SerializedName("descriptif")
    val descriptif: String? = null,
    @SerializedName("date_commencement_activite")
    val dateCommencementActivite: String? = null,
    @SerializedName("date_effet")
    val dateEffet: String? = null
)
