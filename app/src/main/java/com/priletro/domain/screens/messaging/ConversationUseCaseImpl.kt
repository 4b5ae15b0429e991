/*
 * Gives the messaging screens conversation creation, credential lookup and settings flags, backed
 * by a conversation repository and the settings use case. Credentials are looked up from the
 * stored messaging user id and UUID, then kept in memory for this instance, and conversation
 * creation reads the user id from them. The preference flags pass straight through to settings.
 */
package com.priletro.domain.screens.messaging

import com.priletro.domain.resources.exceptions.ConversationException
import com.priletro.domain.resources.models.ConversationCredentials
import com.priletro.domain.resources.models.ProStatus
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.ConversationRepository
import com.priletro.domain.screens.settings.SettingsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ConversationUseCaseImpl(
    private val conversationRepository: ConversationRepository,
    private val settingsUseCase: SettingsUseCase
) : ConversationUseCase {

  /**
   * Stays null until a lookup returns Success with non-null credentials, so a failed or empty
   * lookup is retried on the next call.
   */
  private var credentials: ConversationCredentials? = null

  override suspend fun setConversation(codeEtab: String): Flow<Result<String, ConversationException>> {
    // With no credentials the conversation is still requested, using an empty user id.
    val userId = getCredentials()?.userId ?: ""
    val conversation = conversationRepository.createConversation(userId, codeEtab)
    // The repository call has already run here; the flow only re-emits that single result.
    return flowOf(conversation)
  }

  override suspend fun getCredentials(): ConversationCredentials? {
    // Reuse the credentials already loaded instead of querying the repository again
    if (credentials != null) return credentials

    val userId = settingsUseCase.getMessagingUserId()
    val uuid = settingsUseCase.getUUID()
    val credentialResult: Result<ConversationCredentials?, ConversationException> =
      conversationRepository.findCredentials(userId, uuid)

    if (credentialResult is Success) {
      // Stores the returned user id, or an empty string when the value is null, so getProStatus
      // later reads it from settings.
      settingsUseCase.setMessagingUserId(credentialResult.value?.userId ?: "")
      credentials = credentialResult.value
    }

    return credentials
  }

  override fun setMessagingLegalActivated(value: Boolean) {
    settingsUseCase.setMessagingLegalActivated(value)
  }

  override fun isMessagingLegalActivated(): Boolean {
    return settingsUseCase.isMessagingLegalActivated()
  }

  override fun setMessagingNotificationActivated(value: Boolean) {
    settingsUseCase.setMessagingNotificationActivated(value)
  }

  override fun isMessagingNotificationActivated(): Boolean {
    return settingsUseCase.isMessagingNotificationActivated()
  }

  override fun setNotificationDialogShown() {
    settingsUseCase.setNotificationDialogShown()
  }

  override fun getNotificationDialogShown(): Boolean {
    return settingsUseCase.getNotificationDialogShown()
  }

  override suspend fun getProStatus(): List<ProStatus>? {
    val userId = settingsUseCase.getMessagingUserId()
    val result = conversationRepository.getProStatus(userId)
    // Any non-Success result is returned as null, dropping the error.
    return if (result is Success) result.value else null
  }
}
