/*
 * Maps the JSON keys message and code to two nullable strings, left null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ErrorCode(
    @field:SerializedName("message")
    val message: String? = null,
    @field:SerializedName("code")
    val code: String? = null
)
