/*
 * Models an action button with a Gson-mapped link and a name drawn from the nested enum.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PublicationActionButtonOrcInscription (

        @SerializedName("name")
    val name: PublicationActionButtonOrcInscription.Name? = null,

        @SerializedName("link")
    val link: kotlin.String? = null

) {
    /**
    * Values: BOOK,ORDERONLINE,BUY,LEARNMORE,REGISTER
    */
    enum class Name(val value: kotlin.String) {
        /**
         * Gson matches incoming JSON strings against these serialized names exactly, and an
         * unmatched string deserializes to null instead of failing.
         */
        @SerializedName("BOOK") BOOK("BOOK"),
        @SerializedName("ORDERONLINE") ORDERONLINE("ORDERONLINE"),
        @SerializedName("BUY") BUY("BUY"),
        @SerializedName("LEARNMORE") LEARNMORE("LEARNMORE"),
        @SerializedName("REGISTER") REGISTER("REGISTER");
    }
}
