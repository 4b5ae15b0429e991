/*
 * Gson model of a calendar; @field puts the JSON names on the backing fields, and absent keys stay
 * null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Calendar(
    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("label")
    val label: String? = null,

    @field:SerializedName("cancellation_period")
    val cancellationPeriod: Int? = null
)
