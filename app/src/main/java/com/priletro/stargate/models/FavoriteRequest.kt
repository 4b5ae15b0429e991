/*
 * Carries five strings that Gson writes under the annotated keys; unlike Favorite, none is
 * nullable, so each must be supplied when constructing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class FavoriteRequest(
    @SerializedName("epj") val epj: String,
    @SerializedName("activity_code") val activityCode: String,
    @SerializedName("location_id") val locationId: String,
    @SerializedName("pro_designation") val proDesignation: String,
    @SerializedName("code_contexte_creation") val codeContexteCreation: String,
)
