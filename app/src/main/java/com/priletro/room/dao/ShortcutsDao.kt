/*
 * Room access to the shortcuts table, ranked by click count.
 */
package com.priletro.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priletro.room.entities.ShortcutEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ShortcutsDao {

    /**
     * When clicks are tied, shortcuts fall back to id ascending, so they keep a stable order.
     */
    @Query("SELECT * FROM shortcuts ORDER BY clicks DESC, id ASC")
    fun findAll(): Flow<List<ShortcutEntity>>

    @Query("SELECT COUNT(*) FROM shortcuts")
    fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(items: List<ShortcutEntity>)

    /**
     * Sets clicks to the given value, so the caller must supply the new total.
     */
    @Query("UPDATE shortcuts SET clicks = :clicks WHERE id = :id")
    fun update(id: String, clicks: Int)

}
