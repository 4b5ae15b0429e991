/*
 * Gson maps id, label and count into this record, and a missing count stays null rather than zero.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Sug(@field:SerializedName("id") val id: String? = null,
               @field:SerializedName("label") val label: String? = null,
               @field:SerializedName("count") val count: Int? = null)
