/*
 * Appends visit_days rows using the default abort strategy, so a conflicting insert throws, and
 * reads back every row.
 */
package com.priletro.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.priletro.room.entities.VisitDayEntity

@Dao
interface VisitDayDao {

    @Insert
    fun save(item: VisitDayEntity)

    @Query("SELECT * FROM visit_days")
    fun findAll(): List<VisitDayEntity>

}
