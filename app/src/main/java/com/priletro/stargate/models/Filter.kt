/*
 * One filter option read from JSON; count arrives as a String, not a number.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Filter (

    @SerializedName("label" ) val label : String? = null,
    @SerializedName("code"  ) val code  : String? = null,
    @SerializedName("count" ) val count : String? = null

)
