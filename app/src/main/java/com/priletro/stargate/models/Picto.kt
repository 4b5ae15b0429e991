/*
 * Maps a JSON object's id, label and image strings; absent keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Picto (
    @SerializedName("id"    ) val id    : String? = null,
    @SerializedName("label" ) val label : String? = null,
    @SerializedName("image" ) val image : String? = null
)
