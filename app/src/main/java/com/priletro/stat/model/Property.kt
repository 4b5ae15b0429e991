package com.priletro.stat.model

import com.google.gson.annotations.SerializedName

/**
 * A default of At.json: the value a custom object takes when its variable is not known.
 */
data class Property(
        @SerializedName("key")
        val key: String,
        @SerializedName("regex")
        val regex: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("default")
        val default: String)
