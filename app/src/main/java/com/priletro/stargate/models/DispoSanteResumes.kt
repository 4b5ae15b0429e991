/*
 * Gson model that pairs an optional stitle with a list of DispoSanteResumeItem entries.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DispoSanteResumes(
    @SerializedName("stitle") val stitle: String? = null,
    @SerializedName("resume") val resume: List<DispoSanteResumeItem>? = null
)
