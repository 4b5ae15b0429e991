/*
 * Counts and records visit days through VisitDayDao, storing each visit as a VisitDayEntity built
 * from a day and a version number.
 */
package com.priletro.room.repositories

import com.priletro.domain.resources.repository.VisitDayRepository
import com.priletro.room.dao.VisitDayDao
import com.priletro.room.entities.VisitDayEntity

class VisitDayRepositoryImpl(private val dao: VisitDayDao) : VisitDayRepository {

    /**
     * A null result from the DAO counts as zero visits.
     */
    override fun visitsCount(): Int =
        dao.findAll().orEmpty().count()

    override fun saveVisit(
        day: Int,
        version: Int
    ) =
        dao.save(
           VisitDayEntity(
               day,
               version
           )
        )

}
