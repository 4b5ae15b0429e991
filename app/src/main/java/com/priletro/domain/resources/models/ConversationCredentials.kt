/*
 * Token, user and integration ids for conversations, plus an optional userNames pair.
 */
package com.priletro.domain.resources.models

data class ConversationCredentials(
    val token: String,
    val userId: String,
    val integrationId: String,
    val userNames: Pair<String, String> = "" to ""
)
