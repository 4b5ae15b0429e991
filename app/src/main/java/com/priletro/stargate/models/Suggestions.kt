/*
 * Pairs a label with a list of Intervention objects read by Gson; either is null when its key is
 * absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Suggestions(@field:SerializedName("label") val label: String? = null,
                       @field:SerializedName("intervention") val intervention: List<Intervention>? = null)
