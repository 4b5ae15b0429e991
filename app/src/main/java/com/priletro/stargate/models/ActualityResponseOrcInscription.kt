package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Model représentant les données de la réponse de la realisation Inscription par Orc
 */


data class ActualityResponseOrcInscription (

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("cta")
    val cta: PublicationActionButtonOrcInscription? = null
)
