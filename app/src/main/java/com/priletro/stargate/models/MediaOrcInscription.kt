package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The file of a sent picture.
 */
data class MediaOrcInscription(
    @SerializedName("chemin") val chemin: String? = null
)
