package com.priletro.domain.resources.repository

import com.priletro.domain.resources.exceptions.ConversationException
import com.priletro.domain.resources.models.ConversationCredentials
import com.priletro.domain.resources.models.ProStatus
import com.priletro.domain.resources.models.Result

interface ConversationRepository {
    suspend fun createConversation(userId: String, codeEtab: String): Result<String, ConversationException>
    suspend fun findCredentials(userId: String, deviceId: String): Result<ConversationCredentials, ConversationException>
    suspend fun getProStatus(userId: String): Result<List<ProStatus>, ConversationException>
}
