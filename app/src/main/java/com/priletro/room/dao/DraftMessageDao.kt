/*
 * Stores one draft per conversation. Saving with an existing conversationId replaces that draft,
 * and findAll emits every draft newest first whenever the table changes.
 */
package com.priletro.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priletro.room.entities.DraftMessage
import kotlinx.coroutines.flow.Flow

@Dao
interface DraftMessageDao {

    @Query("SELECT * FROM draft_messages ORDER BY date DESC")
    fun findAll(): Flow<List<DraftMessage>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(item: DraftMessage)

}
