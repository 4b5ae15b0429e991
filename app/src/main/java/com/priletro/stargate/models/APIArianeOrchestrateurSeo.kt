/*
 * Pairs a code_rubrique value with a list of UrlOrchestrateurSeo entries; both null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class APIArianeOrchestrateurSeo(

    @SerializedName("code_rubrique")
    val codeRubrique: String? = null,

    @SerializedName("urls")
    val urls: List<UrlOrchestrateurSeo>? = null
)
