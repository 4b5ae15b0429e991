/*
 * Identity JSON model holding a full denomination and an address, both optional and null when
 * absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class IdentityOrcContribution(
    @SerializedName("full_denomination")
    val fullDenomination: String?= null,
    @SerializedName("address")
    val address: AddressOrcContribution?= null,
)
