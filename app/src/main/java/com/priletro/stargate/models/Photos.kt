/*
 * Holds the Photo list under JSON key photo; null if absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Photos (
    @SerializedName("photo") val photo: List<Photo>? = null
)
