/*
 * Describes a conversation as read from JSON. Gson maps snake_case keys such as "user_id",
 * "conversation_id" and "pos_title" onto camelCase properties, and all six properties are non-null
 * strings.
 */
package com.priletro.messaging.models

import com.google.gson.annotations.SerializedName

data class ConversationData(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("epj")
    val epj: String,
    @SerializedName("conversation_id")
    val conversationId: String,
    @SerializedName("conversation_type")
    val conversationType: String,
    @SerializedName("pos_title")
    val posTitle: String,
    @SerializedName("pos_activity")
    val posActivity: String
)
