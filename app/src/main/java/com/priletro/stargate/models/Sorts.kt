/*
 * Groups Sort entries under "sort" with an "updated" flag; either stays null if missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Sorts(@field:SerializedName("updated") val updated : Boolean? = null,
                 @field:SerializedName("sort") val sort : List<Sort>? = null)
