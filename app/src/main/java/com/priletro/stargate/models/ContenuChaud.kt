/*
 * Carries the om_label text, a raw color string and a typed color level, all parsed by Gson and
 * null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContenuChaud(
    @SerializedName("om_label")
    val omLabel: String? = null,
    @SerializedName("om_color")
    val omColor: String? = null,
    @SerializedName("om_color_type")
    val omColorType : OmColorType? = null

){
    enum class OmColorType(val value: String) {
        /**
         * Gson maps the JSON text onto a constant by each annotation, and an unknown value leaves
         * omColorType null.
         */
        @SerializedName("VERT") VERT("VERT"),@SerializedName("ORANGE") ORANGE("ORANGE"), @SerializedName("ROUGE") ROUGE("ROUGE")
    }
}
