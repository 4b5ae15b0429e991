/*
 * Gson root object; an absent "themes" key gives null, not an empty list.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DiscoverConfResponse(
    @SerializedName("themes") val themes: List<DiscoverTheme>? = null
)
