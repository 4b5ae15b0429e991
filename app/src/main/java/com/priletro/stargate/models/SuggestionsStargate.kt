/*
 * Gson maps a label and a suggestion list whose entries may themselves be null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class SuggestionsStargate(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("suggestion")
    val suggestion: List<SuggestionStargate?>? = null
)
