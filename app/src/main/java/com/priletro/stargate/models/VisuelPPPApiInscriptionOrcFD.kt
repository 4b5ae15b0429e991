package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Informations sur le visuel rattaché à la structure et leur version agrandie
 *
 * @param urlVisuel
 * @param visuelPrincipal Le visuel doit-il être mis en avant par rapport aux autres visuels
 */

data class VisuelPPPApiInscriptionOrcFD(

    @SerializedName("url_visuel")
    val urlVisuel: String? = null,

    @SerializedName("visuel_principal")
    val visuelPrincipal: Boolean? = null

)
