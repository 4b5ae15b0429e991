/*
 * Gson model for viewer data; eligibleUgc is null, not false, when the key is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class InformationsVisionneuseOrcFD(
    @SerializedName("denomination") val denomination: String? = null,
    @SerializedName("eligible_ugc") val eligibleUgc: Boolean? = null
)
