package com.priletro.messaging.datasource

import com.priletro.domain.resources.models.Result
import com.priletro.messaging.models.ConversationCredentialsResponse
import com.priletro.messaging.models.CreateConversationResponse
import com.priletro.messaging.models.ProStatusResponse

/**
 * The chat server: conversations with professionals, the user's chat credentials and the
 * professionals' messaging status.
 */
interface ConversationDataSource {
    suspend fun create(userId: String, codeEtab: String): Result<CreateConversationResponse, Throwable>
    suspend fun findCredentials(userId: String, deviceId: String): Result<ConversationCredentialsResponse, Throwable>
    suspend fun getProStatus(userId: String): Result<ProStatusResponse, Throwable>
}
