/*
 * Wraps the JSON activity object, which stays null when the key is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class VisibilityOrcContribution(
    @SerializedName("activity") val activity: ActivityOrcContribution? = null
)
