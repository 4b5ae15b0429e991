/*
 * Draft message for one conversationId, with codeEtab, pro name, activity and date.
 */
package com.priletro.domain.resources.models

import java.util.Date

data class ConversationDraft(
    val conversationId: String,
    val codeEtab: String,
    val proName: String,
    val proActivity: String,
    val message: String,
    val date: Date
)
