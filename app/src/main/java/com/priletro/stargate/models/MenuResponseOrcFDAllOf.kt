/*
 * Holds the description, call-to-action and daily menu fields as Gson reads them; each is nullable
 * and defaults to null, and the date is typed as OffsetDateTime rather than kept a string.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

import java.time.OffsetDateTime

data class MenuResponseOrcFDAllOf(
    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("cta")
    val cta: PublicationActionButtonOrcFD? = null,

    @field:SerializedName("daily_menu_date")
    val dailyMenuDate: OffsetDateTime? = null,

    @field:SerializedName("daily_menu_type")
    val dailyMenuType: DailyMenuType? = null
) {
    /**
     * Each constant's value equals its annotated JSON string.
     */
    enum class DailyMenuType(val value: String) {
        @SerializedName("LUNCH")
        LUNCH("LUNCH"),

        @SerializedName("DINER")
        DINER("DINER")
    }
}
