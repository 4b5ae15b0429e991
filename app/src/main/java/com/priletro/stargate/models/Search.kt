/*
 * Gson maps an optional filter list and optional sort settings for a search from JSON.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Search(

    @SerializedName("filters") val filters: List<Filters>? = null,
    @SerializedName("sorts") val sorts: Sorts? = null
)
