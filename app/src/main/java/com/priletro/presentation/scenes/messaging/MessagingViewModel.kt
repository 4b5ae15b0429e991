package com.priletro.presentation.scenes.messaging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priletro.domain.resources.models.Conversation as DomainConversation
import com.priletro.presentation.scenes.messaging.conversation.Conversation
import com.priletro.presentation.scenes.messaging.conversation.ConversationHeader
import com.priletro.presentation.scenes.messaging.conversation.ConversationItem
import com.priletro.presentation.scenes.messaging.conversation.ConversationPlaceHolder
import com.priletro.presentation.utils.NavigateTo
import com.priletro.presentation.utils.createEventFlow
import com.priletro.presentation.utils.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.text.DateFormat

/**
 * The conversation list: placeholders while loading, then the user's conversations, headed by an
 * invitation to turn notifications on when they are off.
 */
class MessagingViewModel(private val messagingManager: MessagingManager) : ViewModel() {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    private val _conversations = MutableLiveData<List<ConversationItem>>(List(PLACEHOLDER_COUNT) { ConversationPlaceHolder })
    val conversations: LiveData<List<ConversationItem>> = _conversations

    val isEmptyVisible = MediatorLiveData(false).apply {
        addSource(_conversations) { items -> value = items.none { it is Conversation || it == ConversationPlaceHolder } }
    }

    /**
     * Shows the conversations the messaging service returned, most recent first.
     */
    fun onConversationsLoaded(conversations: List<DomainConversation>) {
        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
        val items = conversations.sortedByDescending { it.lastMessageDate }.map {
            Conversation(
                id = it.id,
                codeEtab = it.codeEtab,
                name = it.title,
                activity = it.description,
                lastMessage = it.lastMessageText.orEmpty(),
                date = it.lastMessageDate?.let(dateFormat::format).orEmpty(),
                isUnread = !it.isLastMessageRead,
            )
        }
        _conversations.value = if (items.isNotEmpty() && !messagingManager.areNotificationsEnabled()) {
            listOf(ConversationHeader) + items
        } else items
    }

    fun onItemClick(item: ConversationItem) {
        if (item is Conversation) _navigation.toRoute(item)
    }

    fun onNotificationBannerClick() {
        _navigation.toRoute(NOTIFICATION_SETTINGS)
    }

    companion object {
        private const val PLACEHOLDER_COUNT = 3
        /** Navigation value: open the system notification settings of the app. */
        const val NOTIFICATION_SETTINGS = "notification_settings"
    }
}
