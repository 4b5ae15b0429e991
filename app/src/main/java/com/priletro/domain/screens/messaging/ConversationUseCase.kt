package com.priletro.domain.screens.messaging

import com.priletro.domain.resources.exceptions.ConversationException
import com.priletro.domain.resources.models.ConversationCredentials
import com.priletro.domain.resources.models.ProStatus
import com.priletro.domain.resources.models.Result
import kotlinx.coroutines.flow.Flow

/**
 * Messaging with professionals: opening a conversation, the user's chat credentials and the
 * messaging settings.
 */
interface ConversationUseCase {
    suspend fun setConversation(codeEtab: String): Flow<Result<String, ConversationException>>
    suspend fun getCredentials(): ConversationCredentials?
    fun setMessagingLegalActivated(value: Boolean)
    fun isMessagingLegalActivated(): Boolean
    fun setMessagingNotificationActivated(value: Boolean)
    fun isMessagingNotificationActivated(): Boolean
    fun setNotificationDialogShown()
    fun getNotificationDialogShown(): Boolean
    suspend fun getProStatus(): List<ProStatus>?
}
