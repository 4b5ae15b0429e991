package com.priletro.presentation.scenes.messaging

/**
 * Click on the notification header of the conversation list.
 */
fun interface ConversationHeaderClickListener {
    fun onClick()
}
