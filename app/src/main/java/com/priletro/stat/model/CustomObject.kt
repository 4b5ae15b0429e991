package com.priletro.stat.model

import com.google.gson.annotations.SerializedName

data class CustomObject(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        val value: String)
