/*
 * Gson fills this schedule model from matching JSON keys; only info has no null default.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Schedule(

    @SerializedName("info") val info: List<InfoSchedule>,
    @SerializedName("infoJour") val infoJour: InfoJour? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("dip") val dip: Boolean? = null
)
