/*
 * Holds one campaign banner read from JSON: display parameters, texts, visuals, click data,
 * campaign id, count URL, type and date strings.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing JSON key leaves null there, and
 * the dates stay as unparsed strings.
 */
data class Banner(

    @SerializedName("lstDispParam")
    val lstDispParam: LstDispParam? = null,

    @SerializedName("lstText")
    val lstText: LstText? = null,

    @SerializedName("lstVisual")
    val lstVisual: LstVisual? = null,

    @SerializedName("click")
    val click: Click? = null,

    @SerializedName("idCamp")
    val idCamp: String? = null,

    @SerializedName("countURL")
    val countURL: String? = null,

    @SerializedName("endDate")
    val endDate: String? = null,

    @SerializedName("lastUpdate")
    val lastUpdate: String? = null,

    @SerializedName("startDate")
    val startDate: String? = null,

    @SerializedName("type")
    val type: String? = null
)
