/*
 * Holds the response statuses that Gson reads from the JSON field status_content.
 */
package com.priletro.stargate.implementation

import com.google.gson.annotations.SerializedName
import com.priletro.stargate.models.ResponseStatus

/**
 * Without arguments, statusContent starts as an empty, mutable list.
 */
data class Status(
    @SerializedName("status_content") var statusContent: ArrayList<ResponseStatus> = arrayListOf()
)
