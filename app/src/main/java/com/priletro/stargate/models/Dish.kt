/*
 * Gson model pairing a description with a price held as a String, unparsed.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Dish(
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("price") val price: String? = null
)
