/*
 * Value summarising one conversation: last message text and date, both nullable, with read, sender
 * and draft flags and an unread count.
 */
package com.priletro.domain.resources.models

import java.util.Date

data class Conversation(
    val id: String,
    val codeEtab: String,
    val lastMessageText: String?,
    val lastMessageDate: Date?,
    val isLastMessageRead: Boolean,
    val isLastMessageFromUser: Boolean,
    val isLastMessageDraft: Boolean,
    val title: String,
    val description: String,
    val unreadCount: Int,
    val isActive: Boolean
)
