package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Model représentant les données de la realisation Inscription par Orc
 */


data class ActualityResponseOrcInscriptionAllOf (

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("cta")
    val cta: PublicationActionButtonOrcInscription? = null
)
