package com.priletro.presentation.scenes.messaging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletro.domain.screens.messaging.ConversationDraftUseCase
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
import kotlinx.coroutines.launch
import java.text.DateFormat

/**
 * The conversation list: placeholders while loading, then the user's conversations, headed by an
 * invitation to turn notifications on when they are off.
 */
class MessagingViewModel(
    private val messagingManager: MessagingManager,
    conversationDraftUseCase: ConversationDraftUseCase,
) : ViewModel() {

    private val _navigation: MutableSharedFlow<NavigateTo> = createEventFlow()
    val navigation: SharedFlow<NavigateTo> = _navigation.asSharedFlow()

    private val _conversations = MutableLiveData<List<ConversationItem>>(List(PLACEHOLDER_COUNT) { ConversationPlaceHolder })
    val conversations: LiveData<List<ConversationItem>> = _conversations

    val isEmptyVisible = MediatorLiveData(false).apply {
        addSource(_conversations) { items -> value = items.none { it is Conversation || it == ConversationPlaceHolder } }
    }

    init {
        // The conversations kept on the device, each with the last message the user wrote in it.
        viewModelScope.launch {
            conversationDraftUseCase.getAllDrafts().collect { drafts ->
                onConversationsLoaded(drafts.map {
                    DomainConversation(
                        id = it.conversationId,
                        codeEtab = it.codeEtab,
                        lastMessageText = it.message,
                        lastMessageDate = it.date,
                        isLastMessageRead = true,
                        isLastMessageFromUser = true,
                        isLastMessageDraft = true,
                        title = it.proName,
                        description = it.proActivity,
                        unreadCount = 0,
                        isActive = true,
                    )
                })
            }
        }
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
