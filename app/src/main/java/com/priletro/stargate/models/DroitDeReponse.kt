/*
 * Holds an id, an m_date value kept as a plain String, and text, each read by Gson.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class DroitDeReponse(
    @SerializedName("ddr_id")
    val ddrId: String? = null,

    @SerializedName("m_date")
    val mDate: String? = null,

    @SerializedName("text")
    val text: String? = null
)
