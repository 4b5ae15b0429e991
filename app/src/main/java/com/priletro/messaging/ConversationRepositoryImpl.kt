/*
 * Turns data-source results into domain results for creating a conversation, looking up chat
 * credentials and reading pro status. Each method makes one data-source call, maps a Success
 * payload to a domain value, and maps a Failure to a ConversationException. That exception takes
 * the throwable's message, or a fixed fallback string when the message is null. Any other Result
 * case also becomes a Failure with that fallback. The injected data source is the only shared
 * state.
 */
package com.priletro.messaging

import com.priletro.domain.resources.exceptions.ConversationException
import com.priletro.domain.resources.models.ConversationCredentials
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.ProStatus
import com.priletro.domain.resources.models.ProStatusState
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.ConversationRepository
import com.priletro.messaging.datasource.ConversationDataSource
import com.priletro.messaging.models.ProStatusEntity

class ConversationRepositoryImpl(private val dataSource: ConversationDataSource) :
    ConversationRepository {

    override suspend fun createConversation(
        userId: String,
        codeEtab: String,
    ): Result<String, ConversationException> {
        return when (val result = dataSource.create(userId, codeEtab)) {
            is Success -> {
                // Only the conversation id is kept from the nested response data; the rest of the
                // payload is dropped.
                Success(result.value.data.conversationId)
            }
            is Failure -> {
                Failure(toConversationException(result.reason, ERROR_RETRIEVE_DATA))
            }
            else -> {
                // Covers any Result case that is neither Success nor Failure, so the caller still
                // gets a typed error.
                Failure(ConversationException(ERROR_RETRIEVE_DATA))
            }
        }
    }

    override suspend fun findCredentials(
        userId: String,
        deviceId: String,
    ): Result<ConversationCredentials, ConversationException> {
        return when (val result = dataSource.findCredentials(userId, deviceId)) {
            is Success -> {
                // When no integration has type "android", the result is a Failure.
                val androidIntegrationId = result.value.data.integrations
                    .firstOrNull { it.integrationType == "android" }?.integrationId
                    ?: return Failure(ConversationException(ERROR_JWT))
                // The credentials combine the response's token and user id with the id of the
                // first integration whose type is exactly "android".
                Success(
                    ConversationCredentials(
                        token = result.value.data.jwtToken,
                        userId = result.value.data.userId,
                        integrationId = androidIntegrationId
                    )
                )
            }
            is Failure -> {
                // Credential errors use ERROR_JWT as their fallback, so they read differently from
                // conversation errors.
                Failure(toConversationException(result.reason, ERROR_JWT))
            }
            else -> {
                Failure(ConversationException(ERROR_JWT))
            }
        }
    }

    override suspend fun getProStatus(userId: String): Result<List<ProStatus>, ConversationException> {
        return when (val result = dataSource.getProStatus(userId)) {
            is Success -> {
                // Each entity is mapped in order, and an empty list gives an empty Success.
                Success(result.value.data.map { it.toProStatus() })
            }
            is Failure -> {
                Failure(toConversationException(result.reason, ERROR_RETRIEVE_DATA))
            }
            else -> {
                Failure(ConversationException(ERROR_RETRIEVE_DATA))
            }
        }
    }

    private fun ProStatusEntity.toProStatus(): ProStatus {
        // The status is matched by enum constant name. valueOf throws IllegalArgumentException if
        // ProStatusState has no constant with that name, so both enums must keep matching names.
        return ProStatus(epj = epj, status = ProStatusState.valueOf(status.name))
    }

    private fun toConversationException(throwable: Throwable, error: String): ConversationException {
        // For example, a throwable with message "timeout" gives "timeout", while one with a null
        // message gives the passed fallback.
        return ConversationException((throwable.message ?: error))
    }

    private companion object {
        const val ERROR_RETRIEVE_DATA = "Error while getting conversation"
        const val ERROR_JWT = "Error while getting credentials"
    }
}
