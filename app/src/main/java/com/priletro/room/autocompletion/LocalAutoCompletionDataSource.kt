/*
 * Declares the local autocompletion store. It covers lookups by query, history read either as
 * one-shot lists or as Flows, saves specific to each kind of search, and removal of one item or of
 * all items.
 */
package com.priletro.room.autocompletion

import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.AutoCompletionItem
import com.priletro.domain.resources.models.SearchNature
import kotlinx.coroutines.flow.Flow

interface LocalAutoCompletionDataSource {

    suspend fun getWhereAutoCompletion(query: String): List<AutoCompletionItem>
    suspend fun getAutoCompletion(query: String, searchNature: SearchNature): List<AutoCompletionItem>
    fun getHistoryAutoCompletion(): Flow<List<AutoCompletionItem>>
    fun getProHistoryAutoCompletion(): List<AutoCompletionItem>
    fun getWhoWhatHistoryAutoCompletion(): List<AutoCompletionItem>
    fun getHistorySize(): Flow<Int>
    fun save(item: AutoCompletionItem)
    /**
     * Only activityCode may be left out, in which case it defaults to null. The where and
     * placeCode arguments must always be given.
     */
    suspend fun saveWhat(query: String, activityCode: String? = null, where:String, placeCode: String)
    suspend fun saveWhere(query: String, placeCode: String? = null)
    suspend fun saveWho(query: String, where: String)
    suspend fun savePhone(query: String)
    fun delete(item: AutoCompletionItem)
    fun delete()

    /** The sheets seen (history of PRO items) whose place is in the frame, the latest first. */
    fun findHistoryByFrame(frame: MapBounds): List<AutoCompletionItem>
}
