/*
 * Holds a list of Dish and an optional title; dish has no default, so code that builds this class
 * directly must pass one.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class LstDish(

    @SerializedName("dish")
    val dish: List<Dish>,
    
    @SerializedName("title")
    val title: String? = null,
)
