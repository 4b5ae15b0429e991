package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 *
 * Marque_OrcFD
 */
data class MarqueOrcFD (

    @SerializedName("libelle")
    val libelle: String? = null,

    @SerializedName("logo")
    val logo: String? = null
)
