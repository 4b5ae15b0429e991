/*
 * Room queries on the auto_completion table, filtered by a list of type values and ordered by
 * save_date. History reads return the latest first. Pruning drops rows older than a date, or the
 * oldest rows by count.
 */
package com.priletro.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priletro.room.entities.AutoCompletionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AutoCompletionDao {

    /**
     * LIKE uses the caller's pattern as given, so any wildcard such as % must already be in label.
     * Results come oldest first.
     */
    @Query("SELECT * FROM auto_completion WHERE type IN (:types) AND label LIKE :label ORDER BY save_date ASC")
    fun findByLabel(label: String, types: List<String>): List<AutoCompletionEntity>

    /**
     * Both columns must match exactly. A row whose label_where is NULL never matches, because SQL
     * equality with NULL is not true.
     */
    @Query("SELECT * FROM auto_completion WHERE label = :label AND label_where = :labelWhere")
    fun exists(label: String, labelWhere: String): AutoCompletionEntity?

    @Query("SELECT * FROM auto_completion WHERE type IN (:types) ORDER BY save_date DESC")
    fun findAllByType(types: List<String>): List<AutoCompletionEntity>

    @Query("SELECT * FROM auto_completion WHERE type IN (:types) ORDER BY save_date DESC")
    fun findAllByTypeLive(types: List<String>): List<AutoCompletionEntity>

    @Query("SELECT * FROM auto_completion WHERE type IN (:types) ORDER BY save_date DESC")
    fun findAllHistory(types: List<String>): Flow<List<AutoCompletionEntity>>

    /**
     * BETWEEN includes its bounds and needs south ≤ north and west ≤ east. Rows with NULL
     * coordinates never match. For example, south 48.8 and north 48.9 keep the latitudes 48.85 and
     * 48.9.
     */
    @Query("SELECT * FROM auto_completion WHERE type IN (:types) AND latitude BETWEEN :south AND :north AND longitude BETWEEN :west AND :east ORDER BY save_date DESC")
    fun findInFrame(types: List<String>, south: Double, west: Double, north: Double, east: Double): List<AutoCompletionEntity>

    @Query("SELECT count(*) FROM (SELECT * FROM auto_completion WHERE type IN (:types))")
    fun countHistory(types: List<String>): Flow<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(item: AutoCompletionEntity)

    /**
     * Uses a strict less-than, so a row whose save_date equals expired is kept.
     */
    @Query("DELETE FROM auto_completion WHERE save_date < :expired AND type IN (:types) ")
    fun deleteExpired(expired: Long, types: List<String>)

    @Query("DELETE FROM auto_completion")
    fun delete()

    /**
     * The subquery picks the limit rows of those types with the smallest save_date. With limit 2
     * and dates 5, 7 and 9, it removes 5 and 7.
     */
    @Query("DELETE FROM auto_completion WHERE id IN (SELECT id FROM auto_completion WHERE type IN (:types) ORDER BY save_date ASC LIMIT :limit)")
    fun deleteOldest(limit: Int, types: List<String>)

    @Query("DELETE FROM auto_completion WHERE id = :id")
    fun delete(id: String)

    @Query("UPDATE auto_completion SET save_date = :updateDate WHERE id = :id")
    fun update(id: String, updateDate: Long)
}
