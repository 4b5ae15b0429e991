package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * One phone number of a contact link.
 */
data class InfoTelOrcAnnuaire(
    @SerializedName("numero") val numero: String? = null
)
