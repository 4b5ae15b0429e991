package com.priletro.room.repositories

import com.priletro.domain.resources.models.ConversationDraft
import com.priletro.domain.resources.repository.ConversationDraftRepository
import com.priletro.room.dao.DraftMessageDao
import com.priletro.room.entities.DraftMessage
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ConversationDraftRepositoryImpl(private val dao: DraftMessageDao) : ConversationDraftRepository {

    override fun save(message: ConversationDraft) = dao.save(
        DraftMessage(message.conversationId, message.codeEtab, message.proName, message.proActivity, message.message, message.date.time)
    )

    override fun findAll(): Flow<List<ConversationDraft>> = dao.findAll().map { drafts ->
        drafts.map { ConversationDraft(it.conversationId, it.codeEtab, it.proName, it.proActivity, it.message, Date(it.date)) }
    }
}
