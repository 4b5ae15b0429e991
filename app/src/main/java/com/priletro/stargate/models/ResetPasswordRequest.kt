/*
 * Wraps the mail value as the only key of a JSON request body.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("mail") val mail: String? = null
)
