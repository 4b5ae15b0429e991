/*
 * Carries the same four fields as MenuResponseOrcFDAllOf, but with the Inscription call-to-action
 * type and the date kept as a raw string; all default to null when Gson finds no key.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class MenuResponseOrcInscription(
    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("cta")
    val cta: PublicationActionButtonOrcInscription? = null,

    @field:SerializedName("daily_menu_date")
    val dailyMenuDate: String? = null,

    @field:SerializedName("daily_menu_type")
    val dailyMenuType: DailyMenuType? = null
) {
    /**
     * Declared here on its own, so it is a distinct type from the other classes' DailyMenuType
     * despite identical constants.
     */
    enum class DailyMenuType(val value: String) {
        @SerializedName("LUNCH")
        LUNCH("LUNCH"),

        @SerializedName("DINER")
        DINER("DINER")
    }
}
