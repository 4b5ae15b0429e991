/*
 * Describes a publication action button as a Gson-mapped name and link, with the name limited to
 * the nested enum.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PublicationActionButtonOrcFD (

        @SerializedName("name")
    val name: PublicationActionButtonOrcFD.Name? = null,

        @SerializedName("link")
    val link: kotlin.String? = null

) {
    /**
    * Values: BOOK,ORDERONLINE,BUY,LEARNMORE,REGISTER
    */
    enum class Name(val value: kotlin.String) {
        /**
         * Each constant's serialized name and value equal its identifier, and Gson yields null for
         * a name outside this set.
         */
        @SerializedName("BOOK") BOOK("BOOK"),
        @SerializedName("ORDERONLINE") ORDERONLINE("ORDERONLINE"),
        @SerializedName("BUY") BUY("BUY"),
        @SerializedName("LEARNMORE") LEARNMORE("LEARNMORE"),
        @SerializedName("REGISTER") REGISTER("REGISTER");
    }
}
