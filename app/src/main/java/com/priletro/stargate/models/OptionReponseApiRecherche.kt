/*
 * Holds the response options nested under "options_reponse" in OptionsApiRecherche.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class OptionReponseApiRecherche(
    @SerializedName("sans_filtres")
    val sansFiltres: Boolean? = null
)
