package com.priletro.presentation.scenes.messaging

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.priletro.presentation.scenes.messaging.conversation.Conversation
import com.priletro.presentation.scenes.messaging.conversation.ConversationItem

/**
 * Conversation list and conversation toolbar bindings.
 */
object MessagingBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["conversations", "onConversationClick", "onHeaderClick"], requireAll = false)
    fun conversations(
        recyclerView: RecyclerView,
        items: List<ConversationItem>?,
        listener: ConversationClickListener?,
        headerListener: ConversationHeaderClickListener?,
    ) {
        val adapter = recyclerView.adapter as? MessagingListAdapter
            ?: MessagingListAdapter({ listener?.onClick(it) }, { headerListener?.onClick() }).also { recyclerView.adapter = it }
        adapter.submitList(items.orEmpty())
    }

    @JvmStatic
    @BindingAdapter("conversationTitle")
    fun conversationTitle(toolbar: MaterialToolbar, conversation: Conversation?) {
        toolbar.title = conversation?.name
        toolbar.subtitle = conversation?.activity
    }
}
