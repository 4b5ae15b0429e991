package com.priletro.presentation.scenes.messaging.conversation

/**
 * A conversation with a professional, as the list shows it: the texts are already formatted.
 */
data class Conversation(
    val id: String,
    val codeEtab: String,
    val name: String,
    val activity: String,
    val lastMessage: String,
    val date: String,
    val isUnread: Boolean,
) : ConversationItem()
