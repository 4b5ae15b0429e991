package com.priletro.messaging.datasource

import com.priletro.datasource.YelsterServerDataSource
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.messaging.YelsterApi
import com.priletro.messaging.YelsterApiClient
import com.priletro.messaging.models.CreateConversationBody
import com.priletro.messaging.models.CredentialsConversationBody

/**
 * Calls the chat server with the API key of the active chat server; any error (HTTP or network)
 * is returned as the Failure's reason.
 */
class ConversationDataSourceImpl(
    client: YelsterApiClient,
    private val serverDataSource: YelsterServerDataSource,
) : ConversationDataSource {

    private val api = client.createService(YelsterApi::class.java)

    private val apiKey get() = serverDataSource.getActiveServer().apiKey

    override suspend fun create(userId: String, codeEtab: String) =
        call { api.createConversation(CreateConversationBody(userId, codeEtab), apiKey) }

    override suspend fun findCredentials(userId: String, deviceId: String) =
        call { api.findCredentials(CredentialsConversationBody(userId, deviceId), apiKey) }

    override suspend fun getProStatus(userId: String) =
        call { api.getProStatus(userId, apiKey) }

    private suspend fun <T> call(request: suspend () -> T): Result<T, Throwable> = try {
        Success(request())
    } catch (e: Exception) {
        Failure(e)
    }
}
