/*
 * Gson request body: a required file string plus optional title and orig_sollicitation keys.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class SendPictureRequest(
    @SerializedName("file")
    val file: String,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("orig_sollicitation")
    val origSollicitation: String? = null
)
