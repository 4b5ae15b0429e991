/*
 * Gson model holding one nullable list read from the JSON key urls_ariane.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ArianeOrchestrateurSeo(
    @SerializedName("urls_ariane")
    val urlsAriane : List<UrlOrchestrateurSeo>? = null
)
