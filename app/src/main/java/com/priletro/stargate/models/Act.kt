/*
 * Holds one JSON entry with a code and several label strings, filled by Gson; any key absent from
 * the JSON leaves its property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Act(
    @SerializedName("act_code")
    val actCode: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("seg_label")
    val segLabel: String? = null,

    @SerializedName("bi_hp_picto_label")
    val biHpPictoLabel: String? = null,

    @SerializedName("pin_carto_picto_label")
    val pinCartoPictoLabel: String? = null
) {
}
