/*
 * Room access to the favorite table. Deletes and lookups are keyed by cod_etab, and the count is
 * available as a one-shot Int or as a Flow.
 */
package com.priletro.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.priletro.room.entities.FavoriteEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {

    @Query("DELETE FROM favorite where cod_etab = :codeEtab")
    fun delete(codeEtab: String)

    /**
     * Matches the row by primary key and changes nothing when no such row exists.
     */
    @Update
    fun update(item: FavoriteEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(item: FavoriteEntity)

    /**
     * Returns null when no favorite has this code.
     */
    @Query("SELECT * FROM favorite WHERE cod_etab = :codeEtab")
    fun findFavoriteByEtab(codeEtab: String): FavoriteEntity?

    @Query("SELECT Count(*) FROM favorite")
    fun getSize(): Int

    @Query("SELECT * FROM favorite")
    fun findAll(): Flow<List<FavoriteEntity?>>

    @Query("SELECT * FROM favorite")
    fun findAllFavorites(): List<FavoriteEntity?>

    @Query("DELETE FROM favorite")
    fun deleteAll()

    @Query("SELECT count(*) AS count FROM favorite")
    fun getCount(): Flow<Int>

}
