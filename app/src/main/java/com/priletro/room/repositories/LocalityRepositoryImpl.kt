/*
 * Implements CityRepository over a Room DAO: writes go straight to the DAO, and reactive reads
 * wrap DAO flows in the custom Flow classes, which map entities through the internal mappers at
 * the bottom. setCurrent runs in one database transaction, so the invalidate and the update or
 * insert are applied together.
 */
package com.priletro.room.repositories

import com.priletro.domain.resources.models.City
import com.priletro.domain.resources.models.Color
import com.priletro.domain.resources.repository.CityRepository
import com.priletro.room.AppDatabase
import com.priletro.room.dao.CityDao
import com.priletro.room.entities.CityEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class LocalityRepositoryImpl(internal val dao: CityDao, private val db: AppDatabase): CityRepository {

    override fun setCurrent(item: City) = db.runInTransaction {
        // marque cette ville comme current, en la créant si elle n'existe pas encore en base
        dao.invalidateCurrent(item.id)
        // An existing row goes through dao.update with true and the current time; a new one is
        // inserted from a copy marked current.
        if (existsInDb(item.id))
            dao.update(item.id, true, System.currentTimeMillis())
        else
            dao.save(asRoomCity(item.copy(isCurrent = true, addedDate = System.currentTimeMillis())))
    }

    override fun invalidateCurrent(item: City) {
        dao.invalidateCurrent(item.id)
    }

    /**
     * True only when the DAO returns a row whose id equals the given id; a null result gives
     * false.
     */
    private fun existsInDb(id: String) = dao.exists(id)?.id == id

    override fun exist(item: City) = existsInDb(item.id)

    override suspend fun getAllCities() = dao.getAllCities().map {asDomainItem(it)}

    override suspend fun save(item: City) {
        dao.save(asRoomCity(item))
    }

    /**
     * A null or blank id falls back to the argument-less dao.delete().
     */
    override suspend fun delete(id: String?) = if (!id.isNullOrBlank()) dao.delete(id) else dao.delete()

    /* Indique si la ville sélectionnée vient d'être enregistrée (moins de MAX_AGE seconde) et n'a pas un id préfixé par CITY_ID_PREFIX */
    override fun recentSavedCity(): Flow<Boolean> = RecentSavedSizeFlow(
                                                dao.findAll()
                                            ).distinctUntilChanged().let {
                                                // Only changes in the row count reach
                                                // RecentSavedFlow, but each such change triggers a
                                                // fresh check, so equal booleans can be emitted in a
                                                // row.
                                                RecentSavedFlow(it, this)
                                            }

    override fun getCurrentCity(): Flow<City?> = CurrentCityFlow(dao.findCurrent(), this)

    override fun getSelectedCity(): City? = dao.findSelectedCity()?.let { asDomainItem(it) }

    override fun getCities(label: String?): Flow<List<City>> = if (!label.isNullOrBlank())
                    CitiesFlow(dao.findByLabel(label), this)
                    else
                    CitiesFlow(dao.findAll(), this)

    override fun getCitiesByLabel(label: String?) = if (!label.isNullOrBlank())
                    dao.getByLabel(label)?.map {asDomainItem(it)}
                    else
                    dao.getAllCities()?.map{asDomainItem(it)}

    override fun hasFavorite(): Flow<Boolean> = FavoriteFlow(dao.findCurrent().distinctUntilChanged())



    companion object {
        private const val MAX_AGE = 1 // en secondes
        private const val MILLIS = 1000
        private const val CITY_ID_PREFIX = "pj_"
    }

    // Mappers
    private fun asRoomCity(city: City) = CityEntity(city.id, city.label, System.currentTimeMillis(), city.isCurrent, city.color.name)
    /**
     * A null stored color falls back to the name YELLOW before the Color lookup.
     */
    internal fun asDomainItem(entity: CityEntity): City = City(entity.id, entity.label, entity.isCurrent, Color.valueOf(entity.color ?: "YELLOW"), entity.saveDate)
    /**
     * Age is counted in whole seconds with truncation: 999 ms gives 0 and passes, while 1500 ms
     * gives 1 and fails, since 1 is not below MAX_AGE.
     */
    internal fun isLastSaved(entity: CityEntity) = (System.currentTimeMillis() - entity.saveDate) / MILLIS < MAX_AGE
    internal fun isLegit(entity: CityEntity) = !entity.id.startsWith(CITY_ID_PREFIX)
}
