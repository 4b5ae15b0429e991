/*
 * Gson model pairing a required dish list with an optional title.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Card(
    @field:SerializedName("lstDish")
    val lstDish: List<LstDish>,

    @field:SerializedName("title")
    val title: String? = null
)
