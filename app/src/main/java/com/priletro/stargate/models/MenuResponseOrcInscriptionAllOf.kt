/*
 * Holds the Gson-mapped fields of a daily menu entry: a description, a nested cta button, a date
 * kept as raw text with no date parsing, and a DailyMenuType. Every field is nullable and defaults
 * to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class MenuResponseOrcInscriptionAllOf (

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("cta")
    val cta: PublicationActionButtonOrcInscription? = null,

    @SerializedName("daily_menu_date")
    val dailyMenuDate: String? = null,

    @SerializedName("daily_menu_type")
    val dailyMenuType: MenuResponseOrcInscriptionAllOf.DailyMenuType? = null

) {

    /**
    *
    * Values: LUNCH,DINER
    */
    enum class DailyMenuType(val value: kotlin.String) {

        /**
         * Gson matches the JSON string against each SerializedName, so any type string other than
         * these two deserializes to null rather than failing.
         */
        @SerializedName("LUNCH") LUNCH("LUNCH"),
        @SerializedName("DINER") DINER("DINER");
    }

}
