/*
 * Gson model holding optional code and libelle strings, each null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class SegmentOrcInscription(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("libelle")
    val libelle: String? = null
)
