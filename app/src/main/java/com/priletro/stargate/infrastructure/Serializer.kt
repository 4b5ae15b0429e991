package com.priletro.stargate.infrastructure

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The one Gson the API clients convert their bodies with; field names come from @SerializedName.
 */
object Serializer {
    @JvmStatic
    val gson: Gson = GsonBuilder().create()
}
