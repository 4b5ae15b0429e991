/*
 * Forwards draft saving and listing straight to the draft repository, with no filtering or
 * validation.
 */
package com.priletro.domain.screens.messaging

import com.priletro.domain.resources.models.ConversationDraft
import com.priletro.domain.resources.repository.ConversationDraftRepository
import kotlinx.coroutines.flow.Flow

class ConversationDraftUseCaseImpl(
    private val conversationDraftRepository: ConversationDraftRepository
) : ConversationDraftUseCase {

  override fun saveDraft(message: ConversationDraft) {
    conversationDraftRepository.save(message)
  }

  /**
   * Returns the repository's own flow, so collectors see whatever updates that flow emits.
   */
  override fun getAllDrafts(): Flow<List<ConversationDraft>> {
    return conversationDraftRepository.findAll()
  }
}
