package com.priletro.presentation.scenes.messaging.conversation

/**
 * One row of the conversation list. Sealed, so MessagingListAdapter maps every kind to a view type.
 */
sealed class ConversationItem

/**
 * Header inviting to turn the notifications on.
 */
data object ConversationHeader : ConversationItem()

/**
 * Row shown while the conversations load.
 */
data object ConversationPlaceHolder : ConversationItem()

/**
 * Advertising banner of the list.
 */
data object ConversationAdBanner : ConversationItem()
