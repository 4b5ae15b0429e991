/*
 * Gson-mapped push payload read from JSON keys click, type, codRef and label; each field is
 * nullable and defaults to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Push (

    @SerializedName("click")
    val click: Click? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("codRef")
    val codRef: String? = null,

    @SerializedName("label")
    val label: String? = null
)
