/*
 * Gson model of the "at" root. It holds the pdm and defaults blocks plus the click, event and page
 * tag lists, which lookups search by key.
 */
package com.priletro.stat.model

import com.google.gson.annotations.SerializedName

data class At(
        @SerializedName("pdm")
        val pdm: Pdm,
        @SerializedName("defaults")
        val defaults: Defaults,
        @SerializedName("clics")
        val clics: MutableList<TagData>,
        @SerializedName("events")
        val events: MutableList<TagData>,
        @SerializedName("pages")
        val pages: MutableList<TagData>)
