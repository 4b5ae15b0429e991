/*
 * Declares saving a conversation draft and observing all stored drafts as a stream.
 */
package com.priletro.domain.screens.messaging

import com.priletro.domain.resources.models.ConversationDraft
import kotlinx.coroutines.flow.Flow

interface ConversationDraftUseCase {
  fun saveDraft(message: ConversationDraft)

  fun getAllDrafts(): Flow<List<ConversationDraft>>
}
