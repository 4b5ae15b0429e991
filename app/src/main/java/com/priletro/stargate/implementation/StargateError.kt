/*
 * Gson model of a server error body; only status is mapped.
 */
package com.priletro.stargate.implementation

import com.google.gson.annotations.SerializedName

data class StargateError(
    @SerializedName("status")
    var status: Status? = Status()
)
