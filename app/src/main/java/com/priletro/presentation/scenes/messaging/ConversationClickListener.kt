package com.priletro.presentation.scenes.messaging

import com.priletro.presentation.scenes.messaging.conversation.ConversationItem

/**
 * Click on a conversation of the list.
 */
fun interface ConversationClickListener {
    fun onClick(item: ConversationItem)
}
