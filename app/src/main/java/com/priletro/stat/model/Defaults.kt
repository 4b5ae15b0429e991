package com.priletro.stat.model

import com.google.gson.annotations.SerializedName

data class Defaults(
        @SerializedName("properties")
        val properties: List<Property>)
