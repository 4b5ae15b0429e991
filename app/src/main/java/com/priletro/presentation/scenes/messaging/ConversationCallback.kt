package com.priletro.presentation.scenes.messaging

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.priletro.presentation.scenes.messaging.conversation.Conversation
import com.priletro.presentation.scenes.messaging.conversation.ConversationItem

/**
 * Conversations are the same row when their ids match; the other items are single instances.
 */
class ConversationCallback : DiffUtil.ItemCallback<ConversationItem>() {
    override fun areItemsTheSame(oldItem: ConversationItem, newItem: ConversationItem) =
        if (oldItem is Conversation && newItem is Conversation) oldItem.id == newItem.id else oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ConversationItem, newItem: ConversationItem) = oldItem == newItem
}
