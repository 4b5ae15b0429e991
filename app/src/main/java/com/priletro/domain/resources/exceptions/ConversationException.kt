/*
 * Conversation failure; the message defaults to empty and is passed to Exception.
 */
package com.priletro.domain.resources.exceptions

data class ConversationException(override val message: String = "") : Exception(message)
