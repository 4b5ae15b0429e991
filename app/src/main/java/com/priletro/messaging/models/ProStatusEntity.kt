/*
 * Holds an "epj" string together with the value that Gson reads from "im_status" into a
 * ProStatusType.
 */
package com.priletro.messaging.models

import com.google.gson.annotations.SerializedName

data class ProStatusEntity(
    @SerializedName("epj")
    val epj: String,
    @SerializedName("im_status")
    val status: ProStatusType
)
