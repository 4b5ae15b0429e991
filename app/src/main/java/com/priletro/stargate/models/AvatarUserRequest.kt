/*
 * Gson request body that sends one required pi64Ct string under the same JSON key.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class AvatarUserRequest(

    @field:SerializedName("pi64Ct")
    val pi64Ct: String
)
