/*
 * Holds only the description and cta fields, both nullable, which ActualityResponseOrcFD also
 * declares under the same JSON keys.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ActualityResponseOrcFDAllOf(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("cta")
    val cta: PublicationActionButtonOrcFD? = null
)
