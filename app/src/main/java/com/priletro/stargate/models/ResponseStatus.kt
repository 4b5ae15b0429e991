/*
 * Pairs an ErrorCode with a message text; either stays null when its key is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ResponseStatus(
    @SerializedName("errorCode") val errorCode: ErrorCode? = null,
    @SerializedName("message") val message: String? = null
)
