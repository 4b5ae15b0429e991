package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.ConversationDraft
import kotlinx.coroutines.flow.Flow

interface ConversationDraftRepository {
    fun save(message: ConversationDraft)
    fun findAll(): Flow<List<ConversationDraft>>
}
