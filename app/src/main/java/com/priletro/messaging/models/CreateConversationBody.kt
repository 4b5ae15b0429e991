/*
 * Request body for creating a conversation. The property codeEtab is written under the JSON key
 * "epj", and userId under "user_id".
 */
package com.priletro.messaging.models

import com.google.gson.annotations.SerializedName

data class CreateConversationBody(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("epj")
    val codeEtab: String)
