/*
 * Gson model for one activity entry: display and accessibility labels, a code, and nested
 * suggestion and sort lists, each null when its JSON key is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class AutoActivity(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("accessibility_label")
    val accessibilityLabel: String? = null,

    @SerializedName("picto_label")
    val pictoLabel: String? = null,

    @SerializedName("activity_code")
    val activityCode: String? = null,

    @SerializedName("suggestions")
    val suggestions: List<SuggestionDPAOrcAnnuaire>? = null,

    @SerializedName("sort")
    val sort: List<TriOrcAnnuaire>? = null
)
