/*
 * Gson model of an offer with value, title, desc and price, all optional strings; price stays
 * unparsed text.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Formule(

        @SerializedName("value")
        val value: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("desc")
        val desc: String? = null,

        @SerializedName("price")
        val price: String? = null

) {

}
