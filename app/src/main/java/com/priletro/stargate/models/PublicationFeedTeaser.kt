/*
 * Holds a feed teaser's type, id and value, all plain nullable strings mapped by Gson.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PublicationFeedTeaser (

        @SerializedName("type")
    val type: kotlin.String? = null,

        @SerializedName("id")
    val id: kotlin.String? = null,

        @SerializedName("value")
    val value: kotlin.String? = null

)
