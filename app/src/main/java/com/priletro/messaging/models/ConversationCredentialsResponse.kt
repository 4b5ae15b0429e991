/*
 * Response whose JSON "data" object Gson reads into a DataCredentialResponse.
 */
package com.priletro.messaging.models

import com.google.gson.annotations.SerializedName

data class  ConversationCredentialsResponse(
    @SerializedName("data")
    val data: DataCredentialResponse
)
