/*
 * One element of ACWhereResponse.hits, a narrower shape than ACWhatHit; absent JSON keys leave
 * properties null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ACWhereHit(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("label")
    val label: ACLabel? = null,

    @SerializedName("latLng")
    val latLng: String? = null
)
