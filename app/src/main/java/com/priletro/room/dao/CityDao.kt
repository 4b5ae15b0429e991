/*
 * Room queries on the city table. The isCurrent flag marks the selected city, and save_date orders
 * the other cities.
 */
package com.priletro.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priletro.room.entities.CityEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CityDao {

    /**
     * isCurrent DESC puts the current city, stored as 1, first; the others follow newest first.
     */
    @Query("SELECT * FROM city ORDER BY isCurrent DESC, save_date DESC")
    fun findAll(): Flow<List<CityEntity>>

    @Query("SELECT * FROM city ORDER BY isCurrent DESC, save_date DESC")
    fun getAllCities(): List<CityEntity>

    @Query("SELECT * FROM city WHERE isCurrent = 1")
    fun findCurrent(): Flow<CityEntity?>

    /**
     * If more than one row is flagged, Room returns only the first row.
     */
    @Query("SELECT * FROM city WHERE isCurrent = 1")
    fun findSelectedCity(): CityEntity?

    @Query("SELECT * FROM city WHERE id = :id")
    fun exists(id: String): CityEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(item: CityEntity)

    @Query("SELECT * FROM city WHERE label like :label")
    fun findByLabel(label: String): Flow<List<CityEntity>>

    @Query("SELECT * FROM city WHERE label like :label")
    fun getByLabel(label: String): List<CityEntity>

    @Query("DELETE FROM city")
    fun delete()

    @Query("DELETE FROM city WHERE id = :id")
    fun delete(id: String)

    @Query("UPDATE city SET isCurrent = :isCurrent, save_date = :updateDate where id = :id")
    fun update(id: String, isCurrent: Boolean, updateDate: Long)

    /**
     * Clears the flag on every other city. Paired with update(id, true, ...), it leaves that city
     * as the only current one.
     */
    @Query("UPDATE city SET isCurrent = 0 where id <> :id")
    fun invalidateCurrent(id: String)

}
