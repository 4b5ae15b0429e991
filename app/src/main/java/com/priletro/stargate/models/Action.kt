/*
 * Gson model whose five string fields each map to a JSON key and stay null when that key is
 * missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("button_label") val buttonLabel: String? = null
)
