package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

// Option API Recherche
data class OptionsApiRecherche(
    @SerializedName("options_recherche")
    val optionsRecherche: OptionRechercheApiRecherche? = null,
    @SerializedName("options_reponse")
    val optionsReponse: OptionReponseApiRecherche? = null
)
