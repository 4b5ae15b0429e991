/*
 * Room access to the pictures table. It reads the pictures of one cod_etab as a list, a Flow or a
 * raw Cursor, and saves or deletes single pictures by picture_id.
 */
package com.priletro.room.dao

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priletro.room.entities.PictureEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PendingPictureDao {

    @Query("SELECT * FROM pictures WHERE cod_etab = :etab")
    fun getByEtab(etab: String): List<PictureEntity>

    @Query("SELECT * FROM pictures WHERE cod_etab = :etab")
    fun findByEtab(etab: String):Flow<List<PictureEntity?>>

    /**
     * The caller owns the returned Cursor and must close it.
     */
    @Query("SELECT * FROM pictures WHERE cod_etab = :etab")
    fun getRawByEtab(etab: String): Cursor

    /**
     * A picture with an existing primary key replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(item: PictureEntity)

    @Query("SELECT * FROM pictures WHERE picture_id = :id")
    fun exists(id: String): PictureEntity?

    @Query("DELETE FROM pictures WHERE picture_id = :id")
    fun delete(id: Int)

    @Query("DELETE FROM pictures")
    fun deleteAll()
}
