/*
 * Gson model of three optional strings read from libelle, code_an9 and code_segment; missing keys
 * leave them null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ActiviteOrchestrateurSeo(
    @SerializedName("libelle") val libelle: String? = null,
    @SerializedName("code_an9") val codeAn9: String? = null,
    @SerializedName("code_segment") val codeSegment: String? = null
)
