/*
 * Gson model of a dialogue state: a context string, its typologies and the suggestions already
 * selected, each null when the JSON omits it.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DialogueOrcAnnuaire(
    @SerializedName("contexte")
    val contexte: String? = null,
    @SerializedName("typologies")
    val typologies: List<TypologieOrcAnnuaire>? = null,
    @SerializedName("suggestions_selectionnees")
    val suggestionsSelectionnees: List<SuggestionDPAOrcAnnuaire>? = null
)
