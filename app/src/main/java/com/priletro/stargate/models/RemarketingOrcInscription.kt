package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Whether a rubric may be remarketed.
 */
data class RemarketingOrcInscription(
    @SerializedName("eligible") val eligible: Boolean? = null
)
