/*
 * Response that carries the conversation's ConversationData under the JSON key "data".
 */
package com.priletro.messaging.models

import com.google.gson.annotations.SerializedName

data class CreateConversationResponse(
    @SerializedName("data")
    val data: ConversationData
)
