/*
 * Holds a judgment with the same four JSON keys and string fields as JugementOrcFD, each null when
 * its key is missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class JugementOrchestrateurSeo (
    @SerializedName("date")
    val date: String? = null,

    @SerializedName("nature")
    val nature: String? = null,

    @SerializedName("complement")
    val complement: String? = null,

    @SerializedName("famille")
    val famille: String? = null
){
}
